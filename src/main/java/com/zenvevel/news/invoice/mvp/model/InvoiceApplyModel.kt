/*
 * Supplies the invoice-apply screen with ten network calls, each a one-line forward to the
 * matching InvoiceApi method on a Retrofit service obtained through the repository manager. No
 * request is altered and no response is mapped. Page unwrapping, thread switching and error
 * handling therefore all happen in the caller that subscribes. Because the service is looked up on
 * each call, the model keeps no request state between calls.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.InvoiceApi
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
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InvoiceApplyModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceApplyContract.Model {
    // Both fields are injected by Dagger after the constructor runs; reading them earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    // Sends SetVipReceiptR, a different request type from the SetVipReceiptRContent used by the
    // next two calls.
    override fun setVipReceipt(r: SetVipReceiptR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).setVipReceipt(r)
    }

    // Upload and update below send the same SetVipReceiptRContent; the only difference is the
    // InvoiceApi endpoint.
    override fun uploadVipReceipt(r: SetVipReceiptRContent): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).uploadVipReceipt(r)

    }

    override fun updateVipReceipt(r: SetVipReceiptRContent): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).updateVipReceipt(r)

    }

    override fun queryVipReceiptList(r: QueryVipReceiptListR): Observable<NetResponse<NetListExt<QueryVipReceiptList>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipReceiptList(r)
    }

    override fun queryVipConsigneeList(r: QueryVipConsigneeListR): Observable<NetResponse<NetListExt<QueryVipConsigneeList>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipConsigneeList(r)
    }

    override fun queryVipInvoiceList(r: QueryVipInvoiceListR): Observable<NetResponse<NetListExt<QueryVipInvoiceList>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipInvoiceList(r)
    }

    override fun uploadVipInvoice(r: UploadVipInvoiceR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).uploadVipInvoice(r)

    }

    // Search and tax-number lookup send the same SearchVipEnterpriseR, and both return a
    // NetListExt page of SearchVipEnterprise.
    override fun searchVipEnterprise(r: SearchVipEnterpriseR): Observable<NetResponse<NetListExt<SearchVipEnterprise>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).searchVipEnterprise(r)

    }

    override fun getVipEnterpriseTaxnum(r: SearchVipEnterpriseR): Observable<NetResponse<NetListExt<SearchVipEnterprise>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).getVipEnterpriseTaxnum(r)
    }

    // Returns the goods as a page; the View callback takes a single QueryVipReceiptGoods, so
    // selection happens in the caller.
    override fun queryVipReceiptGoods(r: QueryVipReceiptGoodsR): Observable<NetResponse<NetListExt<QueryVipReceiptGoods>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipReceiptGoods(r)
    }

}
