/*
 * Declares the international bid detail contract: the model loads either a bid or a winning-bid
 * record by id and sends a collect map, and the view receives each result through its own
 * callback.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZidDetailGuojiContract {
    interface View : BaseView {
        fun collectSuc(data: Any)
        fun updateBid(detail: GuojiGetBidList)
        fun updateBidWin(detail: GuojigetWinBidList)

    }

    interface Model : IModel {
        /**
         * The id defaults to null, so callers may omit it.
         */
        fun getBidInfo(id: String? = null): Observable<NetResponse<GuojiGetBidList>>
        fun getWinBidInfo(id: String? = null): Observable<NetResponse<GuojigetWinBidList>>

        fun collect(map: Map<String, String>): Observable<NetResponse<Any>>
    }

}
