/*
 * Connects a RunRiskContract model and view for one activity. It issues no requests of its own and
 * holds only the injected error handler, application and app manager.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.RunRiskContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Activity-scoped. The lateinit fields stay unset until Dagger's field injection runs after
 * construction.
 */
@ActivityScope
class RunRiskPresenter @Inject constructor(model: RunRiskContract.Model, rootView: RunRiskContract.View)
    : BasePresenter<RunRiskContract.Model, RunRiskContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
