/*
 * Connects a list screen with a Model that runs a lecture query from a request body. The result
 * comes back as an RxJava observable wrapping a paged list.
 */
package com.zenvevel.news.author.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AuthorReportContract {
    interface View : BaseListView {
        fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>)
    }

    interface Model : IModel {

        fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>>

    }
}
