/*
 * Fetches the line list for an activity. queryMetroTrack sends the caller's filter map to the
 * model's tnlSubList, runs the stream through RxUtils.load with the view and this presenter, and
 * gives each List of MetroTrackE to updateMetroTrack. Failures go to the injected RxErrorHandler,
 * not to the view's update method.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.MetroTrackE
import com.zenvevel.news.task.mvp.contract.MetroTrackMainContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MetroTrackMainPresenter @Inject constructor(model: MetroTrackMainContract.Model, rootView: MetroTrackMainContract.View) :
    BasePresenter<MetroTrackMainContract.Model, MetroTrackMainContract.View>(model, rootView) {
    /**
     * Dagger sets these lateinit fields after construction; using one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Sends the filters as given and hands the whole list to the view.
     */
    fun queryMetroTrack(map: Map<String, String>) {
        mModel.tnlSubList(map)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<MetroTrackE>>(mErrorHandler) {
                // Unlike the station query, the result is a plain List with no NetListExt wrapper.
                override fun onNext(t: List<MetroTrackE>) {
                    mRootView.updateMetroTrack(t)
                }
            })
    }
}
