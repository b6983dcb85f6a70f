/*
 * Three separate loads: areas, industry names, and a paged bid list from an RRecentBid2 body. Each
 * is paired with a view success callback that takes the payload without its wrapper.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.RecentGetBidE2
import com.zenvevel.news.request.RRecentBid2
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RecentTenderFContract {
    interface Model: IModel {
        /**
         * Unlike the other two calls, this Observable emits TenderAreaListE directly with no
         * NetResponse wrapper, and setAreaSuc takes that same type.
         */
        fun getArea(): Observable<TenderAreaListE>

        fun getIndustry(): Observable<NetResponse<List<String>>>

        fun getZid(body: RRecentBid2): Observable<NetResponse<DataListExt<List<RecentGetBidE2>>>>
    }
    interface View: BaseListView{
        fun setAreaSuc(t: TenderAreaListE)

        fun setIndustrySuc(t: List<String>)

        fun setRecentZidSuc(t: DataListExt<List<RecentGetBidE2>>)
    }
}
