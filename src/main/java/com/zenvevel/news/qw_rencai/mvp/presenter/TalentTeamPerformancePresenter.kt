/*
 * Loads the list of projects for a team id from the contract model and hands the list to the
 * view's updateData, inside a fragment-scoped presenter. RxUtils.load wraps the stream with the
 * view and this presenter, and an ErrorHandleSubscriber then delivers the list. If the injected
 * handler is a factory type, failures go to its own reporting. Otherwise they go to the
 * subscriber's default.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.TeamProject
import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamPerformanceContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class TalentTeamPerformancePresenter @Inject constructor(model: TalentTeamPerformanceContract.Model, rootView: TalentTeamPerformanceContract.View) :
        BasePresenter<TalentTeamPerformanceContract.Model, TalentTeamPerformanceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(tid: String) {
        val errorHandler = mErrorHandler
        mModel.getProject(tid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<TeamProject>>(errorHandler) {
                    override fun onNext(t: List<TeamProject>) {
                        // mRootView is read here, when the list arrives. The handler, by contrast,
                        // is captured when the request starts.
                        mRootView.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        // A factory-type handler reports the error itself; otherwise use the default handling
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }
}
