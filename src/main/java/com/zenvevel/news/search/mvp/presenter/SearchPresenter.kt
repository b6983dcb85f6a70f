/*
 * Activity-scoped presenter that binds the search screen's model and view through BasePresenter
 * and receives an error handler, the Application and the AppManager by field injection. It
 * declares no requests of its own.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application

import com.zenvevel.news.search.mvp.contract.SearchContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SearchPresenter

@Inject
constructor(model: SearchContract.Model, rootView: SearchContract.View)
    : BasePresenter<SearchContract.Model, SearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
