/*
 * Holds the model and view that Dagger passes to BasePresenter for this activity, along with the
 * error handler, application and AppManager it injects.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.MetroTrackDetailListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MetroTrackDetailListPresenter @Inject constructor(model: MetroTrackDetailListContract.Model, rootView: MetroTrackDetailListContract.View) :
    BasePresenter<MetroTrackDetailListContract.Model, MetroTrackDetailListContract.View>(model, rootView) {
    /**
     * Dagger sets these lateinit fields after construction; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
