/*
 * Declares the detail contract for a proposed project: the model loads a ProposedDetailE by
 * document id and user id, sends a collect request as a string map, and fetches project stages by
 * user, project name and document id. Each result has its own view callback.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.entity.ProposedDetailE
import com.zenvevel.news.qwcls.ProjectStage
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProposedDetailContract {
    interface View : BaseView {
        fun setNetData(data: ProposedDetailE)
        fun collectSucc(data: Any)

        fun updateProjectStage(stage: List<ProjectStage>)
    }

    interface Model : IModel {
        fun getData(docId: String, uid: String): Observable<NetResponse<ProposedDetailE>>
        fun collect(map: MutableMap<String, String>): Observable<NetResponse<Any>>
        fun productStage(
            uid: String,
            pname: String,
            docId: String
        ): Observable<NetResponse<List<ProjectStage>>>
    }
}
