/*
 * Declares the view and model contract for project detail. Each Model call returns an RxJava
 * Observable of NetResponse, and four of the payload types match the four View callbacks, so a
 * result can be unwrapped and passed straight to its setter.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.ProjectStage
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.WebInfoE
import com.zenvevel.news.task.entity.ZBInfoDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZidDetailContract {
    interface View : BaseView {
        /**
         * Receives the same ZBInfoDetail type that Model.getProjectDetail wraps in its
         * NetResponse.
         */
        fun setProjectDetail(data: ZBInfoDetail)

        /**
         * Takes UrlE, the payload type of Model.getProjectSnapshot.
         */
        fun setProjectSnapshot(data: UrlE)

        /**
         * Typed Any to match Model.collect, so this contract fixes nothing about the result's
         * shape.
         */
        fun collectSucc(data: Any)
        /**
         * 更新项目阶段流程
         */
        fun updateProjectStage(stage: List<ProjectStage>)
    }

    interface Model : IModel {
        /**
         * 项目详情
         */
        fun getProjectDetail(uid: String, id: String, cate: String, company_id: String?, relationId: String, isTenderPlan: Boolean): Observable<NetResponse<ZBInfoDetail>>


        /**
         * Returns WebInfoE, which no View method in this contract accepts.
         */
        fun getProjectInfo(uid: String, id: String): Observable<NetResponse<WebInfoE>>

        /**
         * Request fields arrive as a string map, so this signature does not check the keys.
         */
        fun collect(map: Map<String, String>): Observable<NetResponse<Any>>

        /**
         * 项目截图
         */
        fun getProjectSnapshot(uid: String, id: String): Observable<NetResponse<UrlE>>

        /**
         * 更新项目阶段流程
         */
        fun productStage(uid: String, pname: String, docId: String): Observable<NetResponse<List<ProjectStage>>>
    }
}
