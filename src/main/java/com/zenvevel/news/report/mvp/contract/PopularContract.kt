/*
 * The Model declares queryDefineLecture, which takes a QueryDefineLectureBody. Its unwrapped
 * NetListExt<QueryDefineLectureE> is what View.setQueryPopularSuc receives, so the view callback's
 * name differs from the query's name while the types line up.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PopularContract {
    interface View : BaseListView {
        fun setQueryPopularSuc(t: NetListExt<QueryDefineLectureE>)
    }

    interface Model : IModel {
        fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>>
    }
}
