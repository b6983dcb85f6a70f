/*
 * Declares a fragment-scoped presenter with no methods of its own. It only holds the model and
 * view through BasePresenter, plus three field-injected dependencies.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.news.main.mvp.contract.DataMainContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class DataMainPresenter @Inject constructor(model: DataMainContract.Model, rootView: DataMainContract.View)
    : BasePresenter<DataMainContract.Model, DataMainContract.View>(model, rootView) {
    /**
     * These are lateinit, so Dagger sets them after construction, and reading one before that
     * throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
