/*
 * Declares two list sources with matching view callbacks. queryPurchasedLecture feeds
 * setQueryPurchasedLectureSuc, and queryVipPurchasedContribute feeds updateSourceShareData, each
 * through a NetListExt of the matching element type. downloadVipContribute takes only an id and
 * emits NetResponse<Any>, so no View method here receives its payload.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchHavePayContract {
    interface View : BaseListView {
        fun setQueryPurchasedLectureSuc(netListExt: NetListExt<QueryPurchasedLectureE>)

        fun updateSourceShareData(data: NetListExt<QueryVipContributePrice>)
    }

    interface Model : IModel {
        fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>>
        fun queryVipPurchasedContribute(body: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
        fun downloadVipContribute(id: Int): Observable<NetResponse<Any>>
    }
}
