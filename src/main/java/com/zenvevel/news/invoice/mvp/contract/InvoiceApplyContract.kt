/*
 * Sets out the calls behind a VipReceipt form that also loads VipConsignee, VipInvoice, enterprise
 * and goods data. Every query in Model returns a NetListExt page, but each matching View callback
 * takes a single item. The presenter therefore has to pick an element before calling updateDetail,
 * updateAddress, updateTaiTou, updateTax or updateGoods. Writes return NetResponse<Any>, and the
 * View has updateSuc and addSuc for their results.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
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
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface InvoiceApplyContract {

    interface View : BaseView{
        fun updateDetail(detail: QueryVipReceiptList)
        fun updateAddress(detail: QueryVipConsigneeList)
        fun updateTaiTou(detail: QueryVipInvoiceList)
        /**
         * The only View update that takes a whole list, and it may be null, so implementations
         * must handle both null and empty.
         */
        fun updateSearch(data: List<SearchVipEnterprise>?)
        fun updateTax(detail: SearchVipEnterprise)
        fun updateSuc()
        fun addSuc()
        fun updateGoods(detail: QueryVipReceiptGoods)
    }

    interface Model : IModel {
        /**
         * Takes SetVipReceiptR, whereas the upload and update calls below take
         * SetVipReceiptRContent, so the two are not interchangeable.
         */
        fun setVipReceipt(r: SetVipReceiptR):Observable<NetResponse<Any>>
        fun uploadVipReceipt(r: SetVipReceiptRContent):Observable<NetResponse<Any>>
        fun updateVipReceipt(r: SetVipReceiptRContent):Observable<NetResponse<Any>>
        fun queryVipReceiptList(r: QueryVipReceiptListR):Observable<NetResponse<NetListExt<QueryVipReceiptList>>>
        fun queryVipConsigneeList(r: QueryVipConsigneeListR):Observable<NetResponse<NetListExt<QueryVipConsigneeList>>>
        fun queryVipInvoiceList(r: QueryVipInvoiceListR):Observable<NetResponse<NetListExt<QueryVipInvoiceList>>>
        fun uploadVipInvoice(r: UploadVipInvoiceR):Observable<NetResponse<Any>>
        /**
         * Search and tax-number lookup share the same request and response types; only the
         * endpoint differs.
         */
        fun searchVipEnterprise(r: SearchVipEnterpriseR):Observable<NetResponse<NetListExt<SearchVipEnterprise>>>
        fun getVipEnterpriseTaxnum(r: SearchVipEnterpriseR):Observable<NetResponse<NetListExt<SearchVipEnterprise>>>
        fun queryVipReceiptGoods(r: QueryVipReceiptGoodsR):Observable<NetResponse<NetListExt<QueryVipReceiptGoods>>>
    }

}
