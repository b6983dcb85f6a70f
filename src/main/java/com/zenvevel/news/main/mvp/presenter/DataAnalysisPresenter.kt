/*
 * Does the same LonelyPageSingleEntity query as CompetitivePresenter, but through
 * DataAnalysisContract's model and view. The call is composed with RxUtils.load, given the view
 * and this presenter. Emissions go to setData, and errors go to the RxErrorHandler through
 * ErrorHandleSubscriber. The instance is fragment-scoped, and its three lateinit fields are set by
 * Dagger after construction.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.DataAnalysisContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class DataAnalysisPresenter @Inject constructor(model: DataAnalysisContract.Model, rootView: DataAnalysisContract.View)
    : BasePresenter<DataAnalysisContract.Model, DataAnalysisContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Each call makes a new subscription, so repeated calls can deliver setData more than once.
     */
    fun queryLonelyPageSingle(type: Int) {
        mModel.queryLonelyPageSingle(type).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LonelyPageSingleEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LonelyPageSingleEntity>) {
                        // The whole NetListExt is passed on; the view does any unpacking.
                        mRootView.setData(t)
                    }
                })
    }
}
