/*
 * Defines how a paged VipConsignee list screen talks to its data source: the query returns a
 * NetListExt page for updateData, while delete and set-default return untyped NetResponse and have
 * matching View callbacks delSuc and defSuc.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.QueryVipConsigneeList
import com.zenvevel.news.invoice.QueryVipConsigneeListR
import com.zenvevel.news.invoice.VipConsigneeR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AddressListContract {

    /**
     * Builds on BaseListView instead of BaseView, so list-screen behaviour comes from that base
     * type.
     */
    interface View : BaseListView{
        fun updateData(data: NetListExt<QueryVipConsigneeList>)
        fun delSuc()
        fun defSuc()
    }

    interface Model : IModel {
        fun queryVipConsigneeList(r: QueryVipConsigneeListR):Observable<NetResponse<NetListExt<QueryVipConsigneeList>>>
        /**
         * Delete and set-default take the same VipConsigneeR request and differ only in endpoint.
         */
        fun delVipConsignee(r: VipConsigneeR):Observable<NetResponse<Any>>
        fun setDefaultConsignee(r: VipConsigneeR):Observable<NetResponse<Any>>
    }

}
