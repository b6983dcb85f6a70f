/*
 * Loads the JX detail of a project into an activity's view. The model's stream goes through
 * RxUtils.load, which is bound to the view and this presenter. On success the AchieveDetailJXE
 * object is passed straight to the view. On failure a short toast with the exception message is
 * shown and the view is told the load failed.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchieveDetailJXE
import com.zenvevel.news.task.mvp.contract.AchieveDetailJxContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AchieveDetailJxPresenter @Inject constructor(model: AchieveDetailJxContract.Model, rootView: AchieveDetailJxContract.View)
    : BasePresenter<AchieveDetailJxContract.Model, AchieveDetailJxContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Unlike the CQ and JS presenters, this method takes no uid, so only the project id reaches
     * the model.
     */
    fun getAchieveDetail(projectId: String) {
        mModel.getAchieveDetailJX(projectId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<AchieveDetailJXE>(mErrorHandler) {
                    override fun onNext(t: AchieveDetailJXE) {
                        mRootView.setAchieveDetailJX(t)
                    }

                    // Shows the message itself instead of the default error handling
                    override fun onError(t: Throwable) {
                        // super.onError is never called, so the injected RxErrorHandler never
                        // receives this error. The toast is the only message the user sees.
                        ToastUtils.showShort(t.message)
                        mRootView.setAchieveDetailJXErr()
                    }
                })
    }
}
