/*
 * Fragment-scoped presenter that joins the EnterpriseMapContract model and view through
 * BasePresenter and gets an error handler, the Application and the AppManager by field injection,
 * with no request logic of its own.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.EnterpriseMapContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class EnterpriseMapPresenter @Inject constructor(model: EnterpriseMapContract.Model, rootView: EnterpriseMapContract.View) :
    BasePresenter<EnterpriseMapContract.Model, EnterpriseMapContract.View>(model, rootView) {
    /**
     * The three lateinit fields are set by injection after the constructor runs, so reading them
     * before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

}
