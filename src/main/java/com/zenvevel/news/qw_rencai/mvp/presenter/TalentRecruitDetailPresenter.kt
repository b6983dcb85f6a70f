/*
 * Requests one recruit's details and a page of recruit records from the contract model, then hands
 * each result to the view. Both calls have the same shape: the model returns a stream,
 * RxUtils.load wraps it with the view and this presenter, and an ErrorHandleSubscriber passes the
 * emitted value to a view update method. If the injected handler is a factory type, errors go to
 * its own reporting. Otherwise they go to the subscriber's default onError.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class TalentRecruitDetailPresenter @Inject constructor(model: TalentRecruitDetailContract.Model, rootView: TalentRecruitDetailContract.View) :
        BasePresenter<TalentRecruitDetailContract.Model, TalentRecruitDetailContract.View>(model, rootView) {
    /**
     * Field injection fills this in after construction. Reading it before then throws
     * UninitializedPropertyAccessException, so both methods must run only once injection is done.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(r: RecruitR) {
        val errorHandler = mErrorHandler
        val view = mRootView
        // Unlike getData, this call passes true as the third argument to RxUtils.load.
        mModel.worksInfo(r)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Recruit>(errorHandler) {
                    override fun onNext(t: Recruit) {
                        view.updateDetail(t)
                    }

                    override fun onError(t: Throwable) {
                        // A factory-type handler reports the error itself; otherwise use the default handling
                        val handler: Any = errorHandler
                        // Widening the handler to Any lets the test against ErrorHandlerFactory be
                        // written even though its declared type is RxErrorHandler.
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }

    fun getData(r: RecruitR) {
        val errorHandler = mErrorHandler
        val view = mRootView
        mModel.worksList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<Recruit>>(errorHandler) {
                    override fun onNext(t: ListPageCount<Recruit>) {
                        view.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        // A factory-type handler reports the error itself; otherwise use the default handling
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }
}
