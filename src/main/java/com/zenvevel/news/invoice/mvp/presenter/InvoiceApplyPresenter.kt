/*
 * Drives the invoice application screen. Each public method builds a request, calls one mModel
 * method, routes it through RxUtils.load tied to mRootView and this presenter, and passes the
 * result to one mRootView callback. Reads of single objects are mapped by NetAnyFunc, and the
 * enterprise search is mapped by NetListExtFunc. Writes skip mapping and only signal success. When
 * their flag is true, add and set first fire a separate header upload through addTaiTou.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.QueryVipConsigneeList
import com.zenvevel.news.invoice.QueryVipConsigneeListR
import com.zenvevel.news.invoice.QueryVipInvoiceList
import com.zenvevel.news.invoice.QueryVipInvoiceListR
import com.zenvevel.news.invoice.QueryVipReceiptGoods
import com.zenvevel.news.invoice.QueryVipReceiptGoodsR
import com.zenvevel.news.invoice.QueryVipReceiptList
import com.zenvevel.news.invoice.QueryVipReceiptListR
import com.zenvevel.news.invoice.SearchVipEnterprise
import com.zenvevel.news.invoice.SearchVipEnterpriseR
import com.zenvevel.news.invoice.SetVipReceiptR
import com.zenvevel.news.invoice.SetVipReceiptRContent
import com.zenvevel.news.invoice.UploadVipInvoiceR
import com.zenvevel.news.invoice.mvp.contract.InvoiceApplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Scoped to one activity. The model and view come in through the injected constructor, and
 * BasePresenter exposes them as mModel and mRootView.
 */
@ActivityScope
class InvoiceApplyPresenter @Inject
constructor(model: InvoiceApplyContract.Model, rootView: InvoiceApplyContract.View) : BasePresenter<InvoiceApplyContract.Model, InvoiceApplyContract.View>(model, rootView) {
    // Every subscriber below uses this handler. The lateinit fields are filled by injection after
    // construction, so reading one earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    // Passed to DataHelper to read the stored accountId in getDefAddress and getDefTaiTou.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //发票管理 详情
    fun getDetail(id: Int) {
        // Loads one receipt by id and sends the mapped QueryVipReceiptList to updateDetail.
        // Failures fall to the error handler's default handling.
        mModel.queryVipReceiptList(QueryVipReceiptListR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<QueryVipReceiptList>(mErrorHandler) {
                    override fun onNext(t: QueryVipReceiptList) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    //发票管理  创建\更新  更新抬头
    fun add(r: SetVipReceiptRContent, z: Boolean) {
        // When z is true, the receipt's title, tax, address, phone and bank fields are also saved
        // as a default header (invoice_default = 1). That upload is its own subscription, so its
        // failure does not stop the receipt save below.
        if (z) {
            //更新抬头
            r.let {
                addTaiTou(UploadVipInvoiceR(invoice_default = 1,
                        invoice_type = it.receipt_request_type,
                        invoice_title = it.receipt_invoice_title,
                        invoice_tax = it.receipt_invoice_tax,
                        invoice_addr = it.receipt_invoice_addr,
                        invoice_phone = it.receipt_invoice_phone,
                        invoice_bank = it.receipt_invoice_bank,
                        invoice_bank_num = it.receipt_invoice_bank_num
                ))
            }
        }
        (if (r.receipt_id.isNullOrZero())
            mModel.uploadVipReceipt(r)
        else mModel.updateVipReceipt(r))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The same isNullOrZero test that chose the request picks the callback. A
                        // receipt_id of null or 0 means uploadVipReceipt then addSuc, while a
                        // receipt_id of 5 means updateVipReceipt then updateSuc.
                        if (r.receipt_id.isNullOrZero())
                            mRootView.addSuc()
                        else mRootView.updateSuc()
                    }
                })
    }

    //发票管理  创建\更新   发票获取至收票
    fun set(r: SetVipReceiptR, z: Boolean) {
        // Works like add, but the header fields are read from r.content. The receipt itself goes
        // through setVipReceipt whatever its id, and success reports only updateSuc.
        if (z) {
            //更新抬头
            r.let {
                addTaiTou(UploadVipInvoiceR(invoice_default = 1,
                        invoice_type = it.content.receipt_request_type,
                        invoice_title = it.content.receipt_invoice_title,
                        invoice_tax = it.content.receipt_invoice_tax,
                        invoice_addr = it.content.receipt_invoice_addr,
                        invoice_phone = it.content.receipt_invoice_phone,
                        invoice_bank = it.content.receipt_invoice_bank,
                        invoice_bank_num = it.content.receipt_invoice_bank_num
                ))
            }
        }
        mModel.setVipReceipt(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updateSuc()
                    }
                })
    }

    fun getDefAddress() {
        // Asks for the stored account's consignees with consignee_staus = 1. The empty onError
        // below replaces the default error handling, so a failed lookup leaves the view untouched.
        mModel.queryVipConsigneeList(QueryVipConsigneeListR(DataHelper.getIntergerSF(mApplication, "accountId"), consignee_staus = 1))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<QueryVipConsigneeList>(mErrorHandler) {
                    override fun onNext(t: QueryVipConsigneeList) {
                        mRootView.updateAddress(t)
                    }

                    //失败时不提示
                    override fun onError(t: Throwable) {
                    }
                })
    }

    fun getDefTaiTou(invoice_type: Int) {
        // Fetches the default header (invoice_default = 1) of the given invoice_type for the
        // stored accountId. As in getDefAddress, errors are dropped without notice.
        mModel.queryVipInvoiceList(QueryVipInvoiceListR(DataHelper.getIntergerSF(mApplication, "accountId"), invoice_default = 1, invoice_type = invoice_type))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<QueryVipInvoiceList>(mErrorHandler) {
                    override fun onNext(t: QueryVipInvoiceList) {
                        mRootView.updateTaiTou(t)
                    }

                    //失败时不提示
                    override fun onError(t: Throwable) {
                    }
                })
    }

    //更新抬头
    private fun addTaiTou(r: UploadVipInvoiceR) {
        // Called only from add and set. It passes false as the third argument of RxUtils.load,
        // unlike the receipt calls, and ignores the response, so the view gets no callback for the
        // header save.
        mModel.uploadVipInvoice(r)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                    }
                })
    }

    //发票管理 获取单位名称
    fun searchName(keyword: String) {
        // Keyword search for enterprises, where NetListExtFunc turns the response into the list
        // given to updateSearch.
        mModel.searchVipEnterprise(SearchVipEnterpriseR(enterprise_search = keyword))
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<SearchVipEnterprise>>(mErrorHandler) {
                    override fun onNext(t: List<SearchVipEnterprise>) {
                        mRootView.updateSearch(t)
                    }

                    // A failure still calls updateSearch, with null, so the view must accept null
                    // as well as a list.
                    override fun onError(t: Throwable) {
                        mRootView.updateSearch(null)
                    }
                })
    }

    //发票管理 获取企业税号
    fun getTax(code: String) {
        // Reuses the search request type but fills only enterprise_code. One enterprise goes to
        // updateTax, and errors are not shown.
        mModel.getVipEnterpriseTaxnum(SearchVipEnterpriseR(enterprise_code = code))
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<SearchVipEnterprise>(mErrorHandler) {
                    override fun onNext(t: SearchVipEnterprise) {
                        mRootView.updateTax(t)
                    }

                    //失败时不提示
                    override fun onError(t: Throwable) {
                    }
                })
    }


    //电子票 获取发票数据
    fun getGoods(r: QueryVipReceiptGoodsR) {
        // Sends the caller's request unchanged and passes the mapped goods data to updateGoods.
        // Errors use the default handling.
        mModel.queryVipReceiptGoods(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<QueryVipReceiptGoods>(mErrorHandler) {
                    override fun onNext(t: QueryVipReceiptGoods) {
                        mRootView.updateGoods(t)
                    }
                })
    }
}
