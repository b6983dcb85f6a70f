/*
 * Activity-scoped presenter that only receives its model, view, error handler, application and app
 * manager. It declares no request methods of its own, so its behaviour comes from BasePresenter
 * alone.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.news.report.mvp.contract.IndustryTopicContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class IndustryTopicPresenter @Inject constructor(model: IndustryTopicContract.Model, rootView: IndustryTopicContract.View) :
    BasePresenter<IndustryTopicContract.Model, IndustryTopicContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
