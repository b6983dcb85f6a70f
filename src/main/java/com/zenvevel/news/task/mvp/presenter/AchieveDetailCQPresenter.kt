/*
 * Loads the CQ detail of a project, optionally for one user, into an activity's view. The model's
 * stream goes through RxUtils.load, which is bound to the view and this presenter. A success hands
 * the whole AchieveDetailCQE to the view, and a failure is reported both to the injected error
 * handler and to the view.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchieveDetailCQE
import com.zenvevel.news.task.mvp.contract.AchieveDetailCQContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AchieveDetailCQPresenter @Inject constructor(model: AchieveDetailCQContract.Model, rootView: AchieveDetailCQContract.View)
    : BasePresenter<AchieveDetailCQContract.Model, AchieveDetailCQContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * The default uid of null is passed to the model unchanged, so callers may omit it.
     */
    fun getAchieveDetailCQ(projectId: String, uid: String? = null) {
        mModel.getAchieveDetailCQ(projectId, uid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<AchieveDetailCQE>(mErrorHandler) {
                    override fun onNext(t: AchieveDetailCQE) {
                        mRootView.setAchieveDetailCQ(t)
                    }

                    override fun onError(t: Throwable) {
                        // The library's default handling runs first, passing the error to the
                        // injected RxErrorHandler. Only after that is the view told to show its
                        // error state.
                        super.onError(t)
                        mRootView.setAchieveDetailCQErr()
                    }
                })
    }
}
