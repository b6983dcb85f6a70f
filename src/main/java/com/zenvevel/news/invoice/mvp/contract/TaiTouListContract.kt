/*
 * Same shape as AddressListContract but for VipInvoice entries: a paged query feeding updateData,
 * plus delete and set-default calls with the View callbacks delSuc and defSuc.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.QueryVipInvoiceList
import com.zenvevel.news.invoice.QueryVipInvoiceListR
import com.zenvevel.news.invoice.VipInvoiceR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TaiTouListContract {

    interface View : BaseListView{
        fun updateData(data: NetListExt<QueryVipInvoiceList>)
        fun delSuc()
        fun defSuc()
    }

    interface Model : IModel {
        fun queryVipInvoiceList(r: QueryVipInvoiceListR):Observable<NetResponse<NetListExt<QueryVipInvoiceList>>>
        /**
         * Delete and set-default both take VipInvoiceR; unlike the address contract, set-default
         * is named setVipInvoiceDefault.
         */
        fun delVipInvoice(r: VipInvoiceR):Observable<NetResponse<Any>>
        fun setVipInvoiceDefault(r: VipInvoiceR):Observable<NetResponse<Any>>
    }

}
