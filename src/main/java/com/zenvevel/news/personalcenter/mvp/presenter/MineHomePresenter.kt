/*
 * Presenter for a creator's home page that loads the creator's profile data and uploads a new
 * background picture. Each request goes from the model through RxUtils.load and ends in an
 * ErrorHandleSubscriber, so failures go to mErrorHandler rather than to the view. The upload first
 * resolves the picture into a pair, sends its first part to the server, and on success writes its
 * second part into the user record cached under the key "user".
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.CreatorHomeE
import com.zenvevel.news.personalcenter.mvp.contract.MineHomeContract
import com.zenvevel.news.request.RUpdateBackgroundPic
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MineHomePresenter @Inject constructor(model: MineHomeContract.Model, rootView: MineHomeContract.View) :
        BasePresenter<MineHomeContract.Model, MineHomeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 发文者个人主页
     * */
    fun queryCreatorAppHome(accountIdUnion: Int) {
        mModel.queryCreatorAppHome(accountIdUnion).compose<NetListExt<CreatorHomeE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreatorHomeE>>(mErrorHandler) {

                    override fun onNext(t: NetListExt<CreatorHomeE>) {
                        // A null or empty list is treated as a failed query: a toast is shown and
                        // the view is left unchanged. Otherwise only the first entry is used.
                        if (t.result == null || t.result!!.isEmpty()) {
                            ToastUtil.show(mApplication, "查询失败")
                            return
                        }
                        mRootView.setHomeData(t.result!![0])
                    }
                })
    }

    /**
     * 背景图上传
     * */
    fun updateBackgroundPic(picPath: String) {
        // The background URL is kept here because only the flatMap sees the pair. It is set before
        // the update request is sent, so onNext reads the new value.
        var headUrl = ""
        // getFileName can return null. The safe-call chain then skips the upload, so no request
        // runs and no callback fires.
        RxUtils.getFileName(mApplication, picPath, "Account")
                ?.flatMap {
                    headUrl = it.second
                    mModel.updateBackgroundPic(RUpdateBackgroundPic(it.first))
                }
                ?.compose<Any>(RxUtils.load(mRootView, this))
                ?.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        // The cached user is read, changed and saved again so the local copy holds
                        // the same background URL as the server.
                        val user = DataHelper.getDeviceData(mApplication, "user") as LoginE
                        user.account_background_pic_url = headUrl
                        DataHelper.saveDeviceData(mApplication, "user", user)
                    }
                })
    }
}
