/*
 * Submits a cheater report from the screen. It chains a picture step and the upload into one
 * stream that is tied to the view, and reports success through addSuc or failure through the error
 * handler.
 */
package com.zenvevel.news.qw_search.mvp.presenter

import android.app.Application

import com.zenvevel.common.extension.load
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_search.mvp.contract.ReportCheaterContract
import com.zenvevel.news.qwcls.ReportCheaterAddR
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class ReportCheaterPresenter @Inject constructor(model: ReportCheaterContract.Model, rootView: ReportCheaterContract.View) :
        BasePresenter<ReportCheaterContract.Model, ReportCheaterContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Nothing is sent if the picture step fails, because its error ends the chain before the
     * upload.
     */
    fun add(r: ReportCheaterAddR) {
        // The picture step runs first, and the report is sent only after it emits. Its result goes
        // into rpt_liar_pic of a copy, so the caller's object keeps its fields.
        RxUtils.getFileName(mApplication, r.pic_path, "", "VipRptLiar")
                .flatMap { mModel.uploadVipRptLiar(r.copy(rpt_liar_pic = it)) }
                .load(mRootView, this)
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // Widening to Any lets the is-check compile. If the handler is also an
                        // ErrorHandlerFactory, it handles the error directly; otherwise the base
                        // subscriber's path runs.
                        val errorHandler: Any = mErrorHandler
                        if (errorHandler is ErrorHandlerFactory) errorHandler.handleError(t)
                        else super.onError(t)
                    }

                    // The response body is ignored, and addSuc runs once per emission.
                    override fun onNext(t: Any) {
                        mRootView.addSuc()
                    }
                })
    }
}
