/*
 * Declares the international bid list contract: the model pages bid and winning-bid lists and
 * loads industry names, and each result goes back to the list view through a dedicated setter.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojiGetBidListR
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.zenvevel.news.proinfo.GuojigetWinBidListR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZidGuoJiContract {
    interface View : BaseListView {
        fun updateGetBid(data: ListPageCount<GuojiGetBidList>)
        fun updateGetWinBidList(data: ListPageCount<GuojigetWinBidList>)
        fun setIndustrySuc(t: List<String>)
    }

    interface Model : IModel {
        /**
         * The two listings take separate request classes, GuojiGetBidListR and
         * GuojigetWinBidListR, so a request built for one cannot be passed to the other.
         */
        fun getBidList(r: GuojiGetBidListR): Observable<NetResponse<ListPageCount<GuojiGetBidList>>>
        fun getWinBidList(r: GuojigetWinBidListR): Observable<NetResponse<ListPageCount<GuojigetWinBidList>>>
        fun getIndustry(): Observable<NetResponse<List<String>>>
    }

}
