/*
 * The Model loads ranking data from an RRanking request. The View has one callback, which takes a
 * plain List rather than the NetListExt wrapper that the Model emits.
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
 * desc: 等级详情
 * </pre>
 */
interface GradeDetailContract {

    interface Model : IModel {
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
    }

    interface View : BaseView {
        fun setSelfData(data: List<RankingE>)//个人的排名信息
    }
}
