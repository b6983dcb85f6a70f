/*
 * Model calls fetch content matching a text, add a subscription from a string map, and create or
 * update a follow whose content is passed as one data string. The view has a callback only for the
 * content list, so the other calls have no matching view method here.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.FollowList
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.GetContentE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProjectSubscriptionContract {
    interface Model: IModel {
        fun getContent(text: String): Observable<NetResponse<List<GetContentE>>>

        fun addSub(map: Map<String, String>): Observable<NetResponse<Any>>

        fun updateFollow(id: Int, data: String): Observable<NetResponse<FollowList<Any>>>

        fun addFollow(phone: String, data: String): Observable<NetResponse<FollowList<Any>>>
    }
    interface View: BaseView{
        fun setContent(data: List<GetContentE>)
    }
}
