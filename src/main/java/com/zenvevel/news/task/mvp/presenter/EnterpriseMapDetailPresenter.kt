/*
 * Activity-scoped presenter for an enterprise map detail screen that has no methods of its own.
 * Dagger builds it from the model and view, then field-injects the error handler, application and
 * app manager.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.EnterpriseMapDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class EnterpriseMapDetailPresenter @Inject
constructor(model: EnterpriseMapDetailContract.Model, rootView: EnterpriseMapDetailContract.View) :
        BasePresenter<EnterpriseMapDetailContract.Model, EnterpriseMapDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

}
