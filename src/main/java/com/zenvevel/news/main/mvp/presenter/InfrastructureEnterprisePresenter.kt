/*
 * Ties its model and view to the injected error handler, application and app manager, but defines
 * no requests of its own.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.main.mvp.contract.InfrastructureEnterpriseContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class InfrastructureEnterprisePresenter @Inject
constructor(model: InfrastructureEnterpriseContract.Model, rootView: InfrastructureEnterpriseContract.View) :
    BasePresenter<InfrastructureEnterpriseContract.Model, InfrastructureEnterpriseContract.View>(model, rootView) {
    // These fields are filled by injection after the constructor runs, so they cannot be read
    // during construction.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
