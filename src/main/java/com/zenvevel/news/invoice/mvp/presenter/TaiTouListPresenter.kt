/*
 * Drives the invoice title list: fetching titles, deleting one and marking one as default. Each
 * call builds or takes a request, composes it with RxUtils.load for this view and presenter, and
 * on a result calls one view callback: updateData, delSuc or defSuc. Errors in all three go to the
 * injected RxErrorHandler.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.QueryVipInvoiceList
import com.zenvevel.news.invoice.QueryVipInvoiceListR
import com.zenvevel.news.invoice.VipInvoiceR
import com.zenvevel.news.invoice.mvp.contract.TaiTouListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TaiTouListPresenter @Inject constructor(model: TaiTouListContract.Model, rootView: TaiTouListContract.View)
    : BasePresenter<TaiTouListContract.Model, TaiTouListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: QueryVipInvoiceListR) {
        // The whole NetListExt wrapper reaches updateData with no mapping step, so the view reads
        // the list out of it itself.
        mModel.queryVipInvoiceList(r).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryVipInvoiceList>>(mErrorHandler) {
                override fun onNext(t: NetListExt<QueryVipInvoiceList>) {
                    mRootView.updateData(t)
                }
            })
    }

    fun del(id: Int) {
        mModel.delVipInvoice(VipInvoiceR(id))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.delSuc()
                }
            })
    }

    fun setDefault(id: Int) {
        // The id is wrapped with a fixed second argument of 1, whereas del sends the same request
        // type with the id alone.
        mModel.setVipInvoiceDefault(VipInvoiceR(id, 1))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.defSuc()
                }
            })
    }

}
