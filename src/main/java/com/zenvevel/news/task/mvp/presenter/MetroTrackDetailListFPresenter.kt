/*
 * Holds the model and view that Dagger passes to BasePresenter for this fragment, along with the
 * error handler, application and AppManager it injects.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.MetroTrackDetailListFContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class MetroTrackDetailListFPresenter @Inject constructor(model: MetroTrackDetailListFContract.Model, rootView: MetroTrackDetailListFContract.View) :
    BasePresenter<MetroTrackDetailListFContract.Model, MetroTrackDetailListFContract.View>(model, rootView) {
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
