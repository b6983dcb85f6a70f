/*
 * The Model has a single ranking query. The View accepts ranking data in two shapes: the paged
 * NetListExt for the board list and a plain List for the user's own entry.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 排行榜
 * </pre>
 */
interface RankingContract {

    interface Model : IModel {
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
    }

    interface View : BaseListView {
        fun setSelfData(data: List<RankingE>)//个人的排名信息
        fun setListData(data: NetListExt<RankingE>)
    }
}
