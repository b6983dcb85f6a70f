/*
 * Declares the add or edit screen for a VipInvoice entry, with the same enterprise search and
 * tax-number lookup pair used by InvoiceApplyContract.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.SearchVipEnterprise
import com.zenvevel.news.invoice.SearchVipEnterpriseR
import com.zenvevel.news.invoice.UploadVipInvoiceR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TaiTouAddContract {

    interface View : BaseView{
        fun submitSuc()
        /**
         * Nullable list, so the View must cope with a null result as well as an empty one.
         */
        fun updateSearch(data: List<SearchVipEnterprise>?)
        /**
         * Gets one SearchVipEnterprise, although getVipEnterpriseTaxnum returns a NetListExt page,
         * so an element has to be chosen first.
         */
        fun updateTax(detail: SearchVipEnterprise)
    }

    interface Model : IModel {
        /**
         * Update and upload share UploadVipInvoiceR; only the endpoint differs.
         */
        fun updateVipInvoice(r: UploadVipInvoiceR):Observable<NetResponse<Any>>
        fun uploadVipInvoice(r: UploadVipInvoiceR):Observable<NetResponse<Any>>
        fun searchVipEnterprise(r: SearchVipEnterpriseR):Observable<NetResponse<NetListExt<SearchVipEnterprise>>>
        fun getVipEnterpriseTaxnum(r: SearchVipEnterpriseR):Observable<NetResponse<NetListExt<SearchVipEnterprise>>>
    }

}
