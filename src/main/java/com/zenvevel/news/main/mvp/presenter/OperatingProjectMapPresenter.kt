/*
 * Loads data for the operating-project map. queryProject and queryMetroTrackStation each send the
 * caller's string map to a model method, run the stream through RxUtils.load, and hand the result
 * to a view callback. Errors are routed to the injected RxErrorHandler, and no results are kept
 * here.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.main.entity.ProjectMarkerE
import com.zenvevel.news.main.mvp.contract.OperatingProjectMapContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class OperatingProjectMapPresenter @Inject constructor(model: OperatingProjectMapContract.Model, rootView: OperatingProjectMapContract.View) :
    BasePresenter<OperatingProjectMapContract.Model, OperatingProjectMapContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The map is passed on unchanged, so its keys and values are decided entirely by the caller.
     * Markers reach updateProject as the model emits them.
     */
    fun queryProject(map: Map<String, String>) {
        mModel.tnlMap(map)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<ProjectMarkerE>>(mErrorHandler){
                override fun onNext(t: List<ProjectMarkerE>) {
                    mRootView.updateProject(t)
                }

            })
    }

    fun queryMetroTrackStation(map: Map<String, String>) {
        mModel.tnlSubListTow(map)
            .compose(RxUtils.load(mRootView, this))
            .map { it.list }
            .subscribe(object : ErrorHandleSubscriber<List<OperatingProjectE>>(mErrorHandler){
                override fun onNext(t: List<OperatingProjectE>) {
                   mRootView.updateMetroTrackStation(t)
                }
            })
    }

}
