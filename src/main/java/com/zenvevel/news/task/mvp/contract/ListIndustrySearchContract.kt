/*
 * Declares a search contract: the Model takes a QueryDefineLectureBody and returns a NetListExt of
 * QueryDefineLectureE, which the View receives through setQueryDefineLectureSuc; this View is a
 * plain BaseView, not a list view.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ListIndustrySearchContract {
    interface View : BaseView {
        fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>)
    }

    interface Model : IModel {
        fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>>
    }
}
