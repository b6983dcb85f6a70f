/*
 * Requests paged company credit records for a fragment-scoped screen, sending only the filters the
 * caller supplies. The query map goes to the model, the stream passes through RxUtils.load with
 * the view cast to BaseListView, each result reaches the view's setCompanyCredit, and errors go to
 * the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.CompanyCreditE
import com.zenvevel.news.task.mvp.contract.CreditEvaluationContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class CreditEvaluationPresenter
    @Inject
    constructor(model: CreditEvaluationContract.Model, rootView: CreditEvaluationContract.View) :
    BasePresenter<CreditEvaluationContract.Model, CreditEvaluationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getCompanyCredit(company_id: String, page: String, years: String? = null, area_id: String? = null, source: String? = null, score: String? = null, level: String? = null, cate: String? = null, trade: String? = null, company_type: String? = null) {
        // Only company_id, page and pageSize are always sent, with pageSize fixed at "10". Each
        // non-null filter below adds one key, so level = null adds nothing, while level = "" still
        // sends level with an empty value.
        val map = hashMapOf("company_id" to company_id, "page" to page, "pageSize" to "10")
        company_type?.let { map["company_type"] = it }
        years?.let { map["years"] = it }
        area_id?.let { map["area_id"] = it }
        source?.let { map["source"] = it }
        score?.let { map["score"] = it }
        level?.let { map["level"] = it }
        cate?.let { map["cate"] = it }
        trade?.let { map["trade"] = it }

        mModel.getCompanyCredit(map)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyCreditE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<CompanyCreditE>>) {
                        mRootView.setCompanyCredit(t)
                    }
                })
    }
}
