/*
 * Ties a RecordContract model to its view for one activity. It starts no requests itself and only
 * holds the injected error handler, application and app manager.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.RecordContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Activity-scoped. The lateinit fields are filled by field injection after the constructor runs.
 */
@ActivityScope
class RecordPresenter @Inject constructor(model: RecordContract.Model, rootView: RecordContract.View)
    : BasePresenter<RecordContract.Model, RecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
