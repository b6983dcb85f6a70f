/*
 * Fetches station data for a fragment list. queryMetroTrackStation passes the caller's map
 * unchanged to the model's tnlSubListTow, runs the stream through RxUtils.load with the view and
 * this presenter, and forwards each NetListExt of OperatingProjectE to updateMetroTrackStation.
 * Errors are routed to the injected RxErrorHandler by ErrorHandleSubscriber.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.task.mvp.contract.MetroTrackListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class MetroTrackListPresenter @Inject constructor(model: MetroTrackListContract.Model, rootView: MetroTrackListContract.View) :
    BasePresenter<MetroTrackListContract.Model, MetroTrackListContract.View>(model, rootView) {
    /**
     * Dagger sets these lateinit fields by member injection after construction; using one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Loads one page of stations; a failed load ends the list view's loading state.
     */
    fun queryMetroTrackStation(map: Map<String, String>) {
        mModel.tnlSubListTow(map)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OperatingProjectE>>(mErrorHandler) {
                // The view receives the whole NetListExt wrapper; this presenter does no
                // filtering.
                override fun onNext(t: NetListExt<OperatingProjectE>) {
                    mRootView.updateMetroTrackStation(t)
                }
            })
    }
}
