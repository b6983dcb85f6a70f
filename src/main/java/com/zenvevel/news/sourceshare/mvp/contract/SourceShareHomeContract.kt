/*
 * Sets out the home screen's MVP contract, whose view extends BaseListView: the model returns
 * wrapped price lists and type statistics as Observables, and the view receives the list wrapper,
 * a nullable plain list, and the types.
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

interface SourceShareHomeContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<QueryVipContributePrice>)
        /**
         * Takes a nullable list, unlike updateData, so implementations must handle null.
         */
        fun updateSourceShare(data: List<QueryVipContributePrice>?)
        fun updateTypes(types: List<QueryVipContributeType>)
    }

    interface Model : IModel {
        fun queryVipContributePriceList(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
        fun queryVipContributeTypeStat(): Observable<NetResponse<NetListExt<QueryVipContributeType>>>
    }
}
