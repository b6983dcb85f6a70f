/*
 * Sets out the list screen's MVP contract: its view extends BaseListView and gets wrapped price
 * lists and contribution types, which the model loads as Observables.
 */
package com.zenvevel.news.sourceshare.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SourceShareListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<QueryVipContributePrice>)
        fun updateType(type: List<QueryVipContributeType>)
    }

    interface Model : IModel {
        /**
         * Shares its signature with the home and search contracts, taking the request object r.
         */
        fun queryVipContributePriceList(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
        /**
         * Takes no arguments, so every call asks for the same type list.
         */
        fun queryVipContributeTypeList(): Observable<NetResponse<NetListExt<QueryVipContributeType>>>
    }
}
