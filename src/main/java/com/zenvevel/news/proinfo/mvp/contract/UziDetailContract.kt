/*
 * Declares the detail contract for a UziE record: the model loads a UziDetailE by document id and
 * user id, sends a collect map, fetches project stages and looks up an OldUrlE by document id, and
 * the view has one callback per result. The collect map here is a read-only Map, whereas
 * ProposedDetailContract takes a MutableMap.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.zenvevel.news.proinfo.entity.UziDetailE
import com.zenvevel.news.qwcls.ProjectStage
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface UziDetailContract {
    interface View : BaseView {
        fun setDetail(data: UziDetailE)
        fun collectSucc(data: Any)

        fun updateProjectStage(stage: List<ProjectStage>)
        fun  setQueryData(data: OldUrlE)
    }

    interface Model : IModel {
        fun getDetail(docId: String, uid: String): Observable<NetResponse<UziDetailE>>
        fun collect(map: Map<String, String>): Observable<NetResponse<Any>>
        fun productStage(
            uid: String,
            pname: String,
            docId: String
        ): Observable<NetResponse<List<ProjectStage>>>

        fun queryUrlData(docId: String): Observable<NetResponse<OldUrlE>>

    }
}
