/*
 * Activity-scoped presenter for the day-hours detail screen that only receives its model, view,
 * error handler, Application and AppManager through injection and defines no methods, so all its
 * behaviour comes from BasePresenter.
 */
package com.zenvevel.news.qiday.mvp.presenter

import android.app.Application

import com.zenvevel.news.qiday.mvp.contract.DayHoursDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class DayHoursDetailPresenter @Inject
constructor(model: DayHoursDetailContract.Model, rootView: DayHoursDetailContract.View) : BasePresenter<DayHoursDetailContract.Model, DayHoursDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
