/*
 * Declares the ordered screen's MVP contract: the view extends BaseListView and receives wrapped
 * purchased items and types, while the model queries purchased contributions, lists types and
 * requests a download by id, all as Observables.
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

interface SourceShareOrderedContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<QueryVipContributePrice>)
        fun updateType(type: List<QueryVipContributeType>)
    }

    interface Model : IModel {
        fun queryVipPurchasedContribute(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
        fun queryVipContributeTypeList(): Observable<NetResponse<NetListExt<QueryVipContributeType>>>
        /**
         * Same id-based download call as the detail contract; its Any payload carries no typed
         * data.
         */
        fun downloadVipContribute(id: Int): Observable<NetResponse<Any>>
    }
}
