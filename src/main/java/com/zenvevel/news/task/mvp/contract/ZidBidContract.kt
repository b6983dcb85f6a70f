/*
 * Two lookups keyed by the same uid and id: project info as WebInfoE and a snapshot as UrlE. Each
 * has its own view setter that takes the payload without the NetResponse wrapper.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.WebInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZidBidContract {
    interface Model: IModel {
        fun getProjectInfo(uid: String, id: String)
        : Observable<NetResponse<WebInfoE>>

        fun getProjectSnapshot(uid: String, id: String)
                : Observable<NetResponse<UrlE>>
    }
    interface View: BaseView{
        fun setProjectInfo(data: WebInfoE)

        fun setProjectSnapshot(data: UrlE)
    }
}
