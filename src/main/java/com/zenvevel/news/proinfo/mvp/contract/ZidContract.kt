/*
 * Declares a list contract whose model serves two bid listings, getZid and getBid, built from the
 * same RRecentBid request and both returning ListPageCount pages of GetBidE, plus area and
 * industry data. The view has a separate setter for each listing, so the two results never share a
 * callback.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.request.RRecentBid
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZidContract {
    interface View : BaseListView {
        fun setRecentZidSuc(t: ListPageCount<GetBidE>)
        fun setAreaSuc(t: TenderAreaListE)
        fun setIndustrySuc(t: List<String>)
        fun setRecentBidSuc(t: ListPageCount<GetBidE>)
    }

    interface Model : IModel {
        fun getZid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>>
        fun getArea(): Observable<TenderAreaListE>
        fun getIndustry(): Observable<NetResponse<List<String>>>
        fun getBid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>>

    }
}
