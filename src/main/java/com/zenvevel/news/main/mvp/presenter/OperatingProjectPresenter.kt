/*
 * Activity-scoped presenter for the operating-project screen. It only wires the model and view
 * into BasePresenter and receives the error handler, app manager and application by field
 * injection; it issues no requests itself.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.main.mvp.contract.OperatingProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class OperatingProjectPresenter @Inject constructor(model: OperatingProjectContract.Model, rootView: OperatingProjectContract.View) :
        BasePresenter<OperatingProjectContract.Model, OperatingProjectContract.View>(model, rootView) {

    /**
     * lateinit fields are set by injection after construction and throw if read before then.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
