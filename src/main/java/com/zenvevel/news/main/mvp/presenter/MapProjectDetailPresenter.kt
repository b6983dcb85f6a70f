/*
 * Presenter for the map project detail screen. It only receives injected dependencies and adds no
 * requests beyond what BasePresenter provides.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.main.mvp.contract.MapProjectDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MapProjectDetailPresenter @Inject
constructor(model: MapProjectDetailContract.Model, rootView: MapProjectDetailContract.View) : BasePresenter<MapProjectDetailContract.Model, MapProjectDetailContract.View>(model, rootView) {
    // These fields are filled by field injection after the constructor runs, so reading them
    // earlier throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
