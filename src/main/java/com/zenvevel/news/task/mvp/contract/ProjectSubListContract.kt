/*
 * Pairs model calls with view callbacks: a paged subscription list by uid and page, deleting a
 * subscription, and reading or removing follows. setSubList accepts null. removeFollowSucc takes
 * no data, because removeFollow's payload is only Any.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.FollowList
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.main.entity.SubProjectAllE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProjectSubListContract {
    interface Model: IModel {
    fun queryList(uid: String, page: Int)
            : Observable<NetResponse<ListPageCount<SubListE>>>
    fun del(uid: String, subId: String): Observable<NetResponse<Any>>

        fun getAllFollow(phone: String): Observable<NetResponse<FollowList<List<SubProjectAllE>>>>

        fun removeFollow(id: Int): Observable<NetResponse<FollowList<Any>>>
    }
    interface View: BaseListView{
        fun setSubList(data: ListPageCount<SubListE>?)
        /**
         * Deprecated with an empty message. Its parameter type matches the list that getAllFollow
         * wraps in FollowList.
         */
        @Deprecated("")
        fun setAllFollow(data: List<SubProjectAllE>)

        fun removeFollowSucc()
    }
}
