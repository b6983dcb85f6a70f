/*
 * Declares the search screen's MVP contract: the model runs a price-list query from a request
 * object as an Observable, and the list view receives the wrapped result.
 */
package com.zenvevel.news.sourceshare.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SourceShareSearchContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<QueryVipContributePrice>)
    }

    interface Model : IModel {
        fun queryVipContributePriceList(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
    }
}
