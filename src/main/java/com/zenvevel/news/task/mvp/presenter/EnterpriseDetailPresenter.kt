/*
 * Activity-scoped presenter for an enterprise detail screen that has no methods of its own. Dagger
 * builds it from the model and view, then field-injects the error handler, application and app
 * manager.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.EnterpriseDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class EnterpriseDetailPresenter @Inject
constructor(model: EnterpriseDetailContract.Model, rootView: EnterpriseDetailContract.View) :
        BasePresenter<EnterpriseDetailContract.Model, EnterpriseDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

}
