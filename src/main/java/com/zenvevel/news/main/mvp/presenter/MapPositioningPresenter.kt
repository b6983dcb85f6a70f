/*
 * Presenter for the map positioning screen that holds only injected dependencies. It defines no
 * requests of its own, so its behaviour comes from BasePresenter.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.main.mvp.contract.MapPositioningContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MapPositioningPresenter @Inject constructor(model: MapPositioningContract.Model, rootView: MapPositioningContract.View) : BasePresenter<MapPositioningContract.Model, MapPositioningContract.View>(model, rootView) {
    /**
     * These fields are injected after construction, so the constructor must not read them.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
