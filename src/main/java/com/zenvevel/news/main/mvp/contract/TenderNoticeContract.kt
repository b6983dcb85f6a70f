/*
 * Declares the tender-notice screen's view and the model that loads its data. The view is a paged
 * list view that receives areas, industries and two kinds of bid listings.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.request.RRecentBid
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TenderNoticeContract {

    interface View : BaseListView {
        fun setAreaSuc(area: TenderAreaListE)
        fun setIndustrySuc(industry: List<String>)
        fun setRecentBidSuc(list: ListPageCount<GetBidE>)
        fun setRecentZidSuc(list: ListPageCount<GetBidE>)
    }

    interface Model : IModel {
        /**
         * Unlike the other three calls, this Observable carries TenderAreaListE directly with no
         * NetResponse wrapper, so it can go to setAreaSuc as received.
         */
        fun getArea(): Observable<TenderAreaListE>
        fun getIndustry(): Observable<NetResponse<List<String>>>
        fun getBid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>>
        fun getZid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>>
    }
}
