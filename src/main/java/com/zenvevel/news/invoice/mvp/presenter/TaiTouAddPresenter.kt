/*
 * Saves an invoice title and looks up enterprise details for the add screen. submit chooses
 * between creating and updating from the request's invoice_id. searchName queries enterprises by
 * keyword and hands the list to updateSearch, and getTax fetches one enterprise by code and hands
 * it to updateTax. The two lookups pass false to RxUtils.load and override onError, so their
 * failures do not go to the injected RxErrorHandler.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.SearchVipEnterprise
import com.zenvevel.news.invoice.SearchVipEnterpriseR
import com.zenvevel.news.invoice.UploadVipInvoiceR
import com.zenvevel.news.invoice.mvp.contract.TaiTouAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TaiTouAddPresenter @Inject constructor(model: TaiTouAddContract.Model, rootView: TaiTouAddContract.View)
    : BasePresenter<TaiTouAddContract.Model, TaiTouAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * When isNullOrZero holds for invoice_id, as for a new title with id 0, uploadVipInvoice is
     * called. Any other id, say 42, goes to updateVipInvoice, and both paths report submitSuc.
     */
    fun submit(r: UploadVipInvoiceR) {
        (if (r.invoice_id.isNullOrZero()) mModel.uploadVipInvoice(r) else mModel.updateVipInvoice(r))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.submitSuc()
                }
            })
    }

    fun searchName(keyword: String) {
        mModel.searchVipEnterprise(
            SearchVipEnterpriseR(keyword)
        ).compose(RxUtils.load(mRootView, this, false))
            .map(NetListExtFunc<SearchVipEnterprise>())
            .subscribe(object : ErrorHandleSubscriber<List<SearchVipEnterprise>>(mErrorHandler) {
                override fun onNext(t: List<SearchVipEnterprise>) {
                    mRootView.updateSearch(t)
                }

                // On failure the view gets null rather than an empty list, so updateSearch must
                // accept null, for example to clear earlier results.
                override fun onError(t: Throwable) {
                    mRootView.updateSearch(null)
                }
            })
    }

    fun getTax(code: String) {
        // The request leaves the keyword null and carries only the code as its second argument.
        mModel.getVipEnterpriseTaxnum(
            SearchVipEnterpriseR(null, code)
        ).compose(RxUtils.load(mRootView, this, false))
            .map(NetAnyFunc<SearchVipEnterprise>())
            .subscribe(object : ErrorHandleSubscriber<SearchVipEnterprise>(mErrorHandler) {
                override fun onNext(t: SearchVipEnterprise) {
                    mRootView.updateTax(t)
                }

                // Lookup failures are silently ignored
                override fun onError(t: Throwable) {
                }
            })
    }

}
