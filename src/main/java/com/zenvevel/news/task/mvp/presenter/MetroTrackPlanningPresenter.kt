/*
 * Fetches a MetroTrackPlanningE for the bound view. queryMetroTrackPlanning passes the caller's
 * map to the model's tnlSubInfo, applies RxUtils.load with the view and this presenter, then
 * subscribes. Each emitted value goes to updateMetroTrackPlanning, and errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, so they never reach the view's update.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.MetroTrackPlanningE
import com.zenvevel.news.task.mvp.contract.MetroTrackPlanningContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MetroTrackPlanningPresenter @Inject constructor(model: MetroTrackPlanningContract.Model, rootView: MetroTrackPlanningContract.View) :
    BasePresenter<MetroTrackPlanningContract.Model, MetroTrackPlanningContract.View>(model, rootView) {
    /**
     * Set by field injection after the constructor has run, so it can be read from methods such as
     * queryMetroTrackPlanning but not during construction.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryMetroTrackPlanning(map: Map<String, String>) {
        mModel.tnlSubInfo(map)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<MetroTrackPlanningE>(mErrorHandler) {
                override fun onNext(t: MetroTrackPlanningE) {
                    mRootView.updateMetroTrackPlanning(t)
                }
            })
    }
}
