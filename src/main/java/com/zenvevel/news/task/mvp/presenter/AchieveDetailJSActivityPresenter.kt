/*
 * Loads the JS detail of a project, optionally for a given user, and shows it in an activity's
 * view. The model's stream is composed with RxUtils.load, which is tied to the view and this
 * presenter. A success sends the AchieveDetailJSE object straight to the view, and a failure
 * reaches both the injected error handler and the view.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchieveDetailJSE
import com.zenvevel.news.task.mvp.contract.AchieveDetailJSActivityContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AchieveDetailJSActivityPresenter @Inject constructor(model: AchieveDetailJSActivityContract.Model, rootView: AchieveDetailJSActivityContract.View)
    : BasePresenter<AchieveDetailJSActivityContract.Model, AchieveDetailJSActivityContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * uid defaults to null and is forwarded to the model as given.
     */
    fun getAchieveDetailJS(projectId: String, uid: String? = null) {
        mModel.getAchieveDetailJS(projectId, uid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<AchieveDetailJSE>(mErrorHandler) {
                    override fun onNext(t: AchieveDetailJSE) {
                        mRootView.setAchieveDetailJS(t)
                    }

                    override fun onError(t: Throwable) {
                        // Calling super first hands the error to the injected RxErrorHandler.
                        // After that, setAchieveDetailJSErr lets the view switch to its failure
                        // state.
                        super.onError(t)
                        mRootView.setAchieveDetailJSErr()
                    }
                })
    }
}
