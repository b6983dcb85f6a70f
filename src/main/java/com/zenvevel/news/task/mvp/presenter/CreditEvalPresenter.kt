/*
 * Loads paged company credit records for an activity-scoped screen and hands each result to the
 * view's setCompanyCredit. Both methods ask the model for a DataListExt of CompanyCreditE, pass
 * the stream through RxUtils.load with this presenter, and subscribe with an ErrorHandleSubscriber
 * on the injected RxErrorHandler, so they must run after member injection.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.entity.CompanyCreditE
import com.zenvevel.news.task.mvp.contract.CreditEvalContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class CreditEvalPresenter
    @Inject
    constructor(model: CreditEvalContract.Model, rootView: CreditEvalContract.View) :
    BasePresenter<CreditEvalContract.Model, CreditEvalContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Every key is always sent: isshow is fixed at "1", pageSize at "10", and omitted filters go
    // out as empty strings, e.g. getCompanyCredit("5", "1") sends year, area_id, area and cate all
    // as "". The view must implement BaseListView or the cast throws.
    fun getCompanyCredit(company_id: String, page: String, year: String = "", area_id: String = "", area: String = "", cate: String = "") {
        mModel.getCompanyCredit(mapOf("company_id" to company_id, "page" to page, "year" to year, "area_id" to area_id, "isshow" to "1", "area" to area, "cate" to cate, "pageSize" to "10"))
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyCreditE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<CompanyCreditE>>) {
                        mRootView.setCompanyCredit(t)
                    }
                })
    }

    // Here the filters travel in an RCompanyVo body, with company id and page passed to the model
    // separately.
    fun getCompanyCredit2(company_id: String, body: RCompanyVo, page: String) {
        // Handler and view are captured at subscription time
        val errorHandler = mErrorHandler
        val view = mRootView
        mModel.getCompanyCredit2(company_id, body, page)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyCreditE>>>(errorHandler) {
                    override fun onNext(t: DataListExt<List<CompanyCreditE>>) {
                        view.setCompanyCredit(t)
                    }

                    override fun onError(t: Throwable) {
                        // Widening to Any lets the is-check compile against the RxErrorHandler
                        // type; a match then smart-casts handler for handleError.
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t)
                        else super.onError(t)
                    }
                })
    }
}
