/*
 * Declares a view and model pair for one lecture query. The Model's queryDefineLecture emits
 * NetResponse<NetListExt<QueryDefineLectureE>>, and the unwrapped payload matches the argument of
 * View.setQueryDefineLectureSuc.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface EachReportContract {
    interface View : BaseListView {
        fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>)
    }

    interface Model : IModel {
        fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>>
    }
}
