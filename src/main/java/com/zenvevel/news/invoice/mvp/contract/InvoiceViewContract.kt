/*
 * Describes a VipReceipt viewer: the Model fetches a NetListExt page of QueryVipReceiptList while
 * the View takes just one item through updateDetail, so the caller chooses which entry to show.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.QueryVipReceiptList
import com.zenvevel.news.invoice.QueryVipReceiptListR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface InvoiceViewContract {

    interface View : BaseView{
        fun updateDetail(detail: QueryVipReceiptList)
    }

    interface Model : IModel {
        fun queryVipReceiptList(r: QueryVipReceiptListR):Observable<NetResponse<NetListExt<QueryVipReceiptList>>>
    }

}
