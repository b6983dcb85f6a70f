/*
 * Runs the settings screen's two server calls, changing the account picture and logging out,
 * through the model, with RxUtils.loadAll around each and RxErrorHandler catching failures. A
 * reply counts as done only when its state equals ServerStatus.OK; otherwise the server's message
 * is shown. The injected Application serves both the picture upload and the removal of stored
 * login values.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View) :
    BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * Uploads the picture, then makes its stored name the account's picture; the view gets that
     * name.
     */
    fun updatePic(picPath: String) {
        // Filled in inside flatMap so onNext can hand the stored name to the view after the second
        // call has finished.
        var picName = ""
        RxUtils.getFileName(mApplication, listOf(picPath), null)
            .flatMap { name ->
                picName = name
                mModel.updatePic(name)
            }
            .compose(RxUtils.loadAll<Any, SettingContract.Model, SettingContract.View, SettingPresenter>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetResponse<Any>>(mErrorHandler) {
                override fun onNext(t: NetResponse<Any>) {
                    if (t.state == ServerStatus.OK.status) mRootView.updatePicSuccessful(picName)
                    else mRootView.showMessage(t.message)
                }
            })
    }

    /** Logs out on the server, then forgets the stored login. */
    fun loginOut() {
        mModel.logout()
            .compose(RxUtils.loadAll<Any, SettingContract.Model, SettingContract.View, SettingPresenter>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetResponse<Any>>(mErrorHandler) {
                override fun onNext(t: NetResponse<Any>) {
                    // On a failed reply nothing stored is removed, so the local login stays as it
                    // was.
                    if (t.state != ServerStatus.OK.status) return mRootView.showMessage(t.message)
                    // All three stored login keys are removed before the view is told, so none of
                    // the old login remains when it reacts.
                    DataHelper.removeSF(mApplication, "UserId")
                    DataHelper.removeSF(mApplication, "accountId")
                    DataHelper.removeSF(mApplication, "user")
                    mRootView.loginOutSuccessful()
                }
            })
    }
}
