/*
 * Fragment-scoped presenter for the day-hours list: it hands the DayHours model and view to
 * BasePresenter and gets RxErrorHandler, Application and AppManager by field injection, but makes
 * no requests of its own.
 */
package com.zenvevel.news.qiday.mvp.presenter

import android.app.Application

import com.zenvevel.news.qiday.mvp.contract.DayHoursContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class DayHoursPresenter @Inject
constructor(model: DayHoursContract.Model, rootView: DayHoursContract.View) : BasePresenter<DayHoursContract.Model, DayHoursContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
