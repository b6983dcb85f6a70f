/*
 * The Model loads counts and a paged list whose request and item types come from the sourceshare
 * package. The list View takes the page as a NetListExt, while counts arrive as a plain List.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.vip.entity.ResCountE
import com.zenvevel.news.vip.request.RResCount
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 晒单
 * </pre>
 */
interface ResShareContract {

    interface Model : IModel {
        fun queryCount(body: RResCount): Observable<NetResponse<NetListExt<ResCountE>>>
        /**
         * The list request and entity types are shared with the sourceshare package rather than
         * defined here.
         */
        fun queryList(body: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
    }

    interface View : BaseListView {
        fun setListData(data: NetListExt<QueryVipContributePrice>)
        fun setData(data: List<ResCountE>)
    }
}
