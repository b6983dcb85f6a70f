/*
 * The Model exposes only the ranking query. The View's single callback receives ranking entries as
 * a plain List, not the NetListExt the Model emits.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: VIP服务
 * </pre>
 */
interface VipServiceContract {

    interface Model : IModel {
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
    }

    interface View : BaseView {
        fun setSelfData(data: List<RankingE>)//个人的排名信息
    }
}
