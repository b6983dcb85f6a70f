/*
 * Declares an activity-scoped presenter that receives its model, view, error handler, application
 * and app manager through injection. It defines no requests or methods of its own beyond what
 * BasePresenter provides.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.news.task.mvp.contract.BusinessInformationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BusinessInformationPresenter @Inject
constructor(model: BusinessInformationContract.Model, rootView: BusinessInformationContract.View) : BasePresenter<BusinessInformationContract.Model, BusinessInformationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
