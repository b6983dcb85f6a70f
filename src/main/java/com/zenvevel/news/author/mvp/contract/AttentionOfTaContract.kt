/*
 * Defines how a fan-list screen and its data source cooperate. The Model returns RxJava
 * observables for a paged fan query and for adding or removing a follow. The View receives the
 * query result and a per-row follow outcome.
 */
package com.zenvevel.news.author.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.QueryStaffFanBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import retrofit2.http.Body

interface AttentionOfTaContract {
    interface View : BaseListView {
        fun setQueryStaffFanSuc(t: NetListExt<AuthorShowE>)
        /**
         * isUpload tells whether the follow was added or removed, and position identifies the
         * affected row.
         */
        fun setStaffFanSuc(isUpload: Boolean, position: Int)
    }

    interface Model : IModel {

        fun queryStaffFan(@Body body: QueryStaffFanBody): Observable<NetResponse<NetListExt<AuthorShowE>>>

        //修改员工关注
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>

        //修改员工关注
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
    }
}
