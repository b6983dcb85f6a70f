/*
 * Fetches a single team's details from the contract model for a TeamR request and passes the
 * result to the view's updateDetail. Before subscribing, RxUtils.load wraps the stream with the
 * view and this presenter. If the injected handler is a factory type, failures go to its own
 * reporting. Otherwise they go to ErrorHandleSubscriber's default.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.Team
import com.zenvevel.news.qw_rencai.TeamR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class TalentTeamDetailPresenter @Inject constructor(model: TalentTeamDetailContract.Model, rootView: TalentTeamDetailContract.View) :
        BasePresenter<TalentTeamDetailContract.Model, TalentTeamDetailContract.View>(model, rootView) {
    /**
     * Field injection sets this after the constructor runs. getDetail reads it, so calling
     * getDetail earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(r: TeamR) {
        // The handler and view are read once here, when the request starts, and the subscriber
        // uses these copies.
        val errorHandler = mErrorHandler
        val view = mRootView
        mModel.teamDetail(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Team>(errorHandler) {
                    override fun onNext(t: Team) {
                        view.updateDetail(t)
                    }

                    override fun onError(t: Throwable) {
                        // A factory-type handler reports the error itself; otherwise use the default handling
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }
}
