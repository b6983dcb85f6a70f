/*
 * Requests a detail record by table id, project id or both, and delivers the result to the view. A
 * failure shows the exception message as a short toast and then calls the view's error callback
 * instead of reaching the injected error handler. The request is composed through RxUtils.load
 * with the view and this presenter.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveDetailE
import com.zenvevel.news.task.mvp.contract.AchieveDetailSiKuContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AchieveDetailSiKuPresenter @Inject constructor(model: AchieveDetailSiKuContract.Model, rootView: AchieveDetailSiKuContract.View) :
    BasePresenter<AchieveDetailSiKuContract.Model, AchieveDetailSiKuContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Both arguments are nullable with null defaults and are passed to the model as they are. This
     * method adds no check that either one is present.
     */
    fun getAchieveDetail(tableId: Int? = null, projectId: String? = null) {
        mModel.getAchieveDetail(tableId, projectId)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<AchieveDetailE>(mErrorHandler) {
                override fun onNext(t: AchieveDetailE) {
                    mRootView.setAchieveDetail(t)
                }

                // Because this override skips super, mErrorHandler is supplied to the subscriber
                // but does not see this failure.
                override fun onError(t: Throwable) {
                    ToastUtils.showShort(t.message)
                    mRootView.setAchieveDetailErr()
                }
            })
    }
}
