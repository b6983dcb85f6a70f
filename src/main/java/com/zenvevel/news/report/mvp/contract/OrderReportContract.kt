/*
 * Pairs two lecture list queries with matching view callbacks. queryCreationLectureDefine yields
 * NetListExt<QueryLectureDefineE>, the type setQueryCreationLectureDefineSuc takes.
 * queryPurchasedLecture yields NetListExt<QueryPurchasedLectureE>, the type
 * setQueryPurchasedLectureSuc takes. The two queries use separate request bodies and share no
 * state in this contract.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.QueryLectureDefineBody
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OrderReportContract {
    interface View : BaseListView {
        fun setQueryCreationLectureDefineSuc(t: NetListExt<QueryLectureDefineE>)
        fun setQueryPurchasedLectureSuc(t: NetListExt<QueryPurchasedLectureE>)
    }

    interface Model : IModel {
        fun queryCreationLectureDefine(body: QueryLectureDefineBody): Observable<NetResponse<NetListExt<QueryLectureDefineE>>>
        fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>>
    }
}
