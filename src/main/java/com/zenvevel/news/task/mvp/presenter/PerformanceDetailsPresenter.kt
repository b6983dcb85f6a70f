/*
 * Presenter for the performance details screen, created per activity scope; it holds the injected
 * error handler, app manager and application but issues no requests itself.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.PerformanceDetailsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class PerformanceDetailsPresenter @Inject constructor(model: PerformanceDetailsContract.Model, rootView: PerformanceDetailsContract.View) :
    BasePresenter<PerformanceDetailsContract.Model, PerformanceDetailsContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction, so reading these in the constructor would
     * throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
