/*
 * The View extends BaseView rather than a list view and takes two kinds of result. setSelfData
 * takes a mutable RankingE list, which queryGradeList emits inside NetListExt. setPayData takes a
 * single OrderLectureEntity, whereas uploadOrderLecture emits a NetListExt of them.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ReportPlaceOrderContract {
    interface View : BaseView {
        fun setSelfData(data: MutableList<RankingE>)
        fun setPayData(data: OrderLectureEntity)
    }

    interface Model : IModel {
        fun uploadOrderLecture(body: ArticleIdUnion): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
    }
}
