/*
 * Search version of the tender-notice contract that keeps only the two bid queries. Both take the
 * same RRecentBid body and yield ListPageCount<GetBidE>, which the view receives through separate
 * setters.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.request.RRecentBid
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TenderNoticeSearchContract {

    interface View : BaseListView {
        fun setRecentBidSuc(list: ListPageCount<GetBidE>)
        fun setRecentZidSuc(list: ListPageCount<GetBidE>)
    }

    interface Model : IModel {
        fun getBid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>>
        fun getZid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>>
    }
}
