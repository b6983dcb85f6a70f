/*
 * Pairs a list view with one lecture query. Model.queryDefineLecture takes a
 * QueryDefineLectureBody and emits a NetResponse wrapping NetListExt<QueryDefineLectureE>, and
 * that inner type is exactly what View.setQueryDefineLectureSuc accepts.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface EachIndustryContract {
    interface View : BaseListView {
        fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>)
    }

    interface Model : IModel {
        fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>>
    }
}
