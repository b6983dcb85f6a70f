/*
 * Defines the detail screen's MVP contract: the model fetches a purchased contribution and
 * requests a download by id, both as Observables, and the view is handed one detail record.
 */
package com.zenvevel.news.sourceshare.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SourceShareDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: QueryVipContributePrice)
    }

    interface Model : IModel {
        /**
         * Returns a list wrapper although the view takes a single item.
         */
        fun queryVipPurchasedContribute(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
        fun downloadVipContribute(id: Int): Observable<NetResponse<Any>>
    }
}
