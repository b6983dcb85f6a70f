/*
 * Backs a read-only invoice view. getDetail requests one receipt by id through mModel, routes it
 * through RxUtils.load and NetAnyFunc, and gives the result to the view's updateDetail, with
 * failures going to the injected mErrorHandler.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.QueryVipReceiptList
import com.zenvevel.news.invoice.QueryVipReceiptListR
import com.zenvevel.news.invoice.mvp.contract.InvoiceViewContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InvoiceViewPresenter @Inject
constructor(model: InvoiceViewContract.Model, rootView: InvoiceViewContract.View) : BasePresenter<InvoiceViewContract.Model, InvoiceViewContract.View>(model, rootView) {
    // Filled by injection after construction, so it must not be read from the constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //详情
    fun getDetail(id: Int) {
        // Same request, mapping and error path as InvoiceApplyPresenter.getDetail, but against
        // InvoiceViewContract's model and view.
        mModel.queryVipReceiptList(QueryVipReceiptListR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<QueryVipReceiptList>(mErrorHandler) {
                    override fun onNext(t: QueryVipReceiptList) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
