/*
 * Declares a paged list contract: the Model fetches JudicialRiskE rows by type, id and page, and
 * the View, a BaseListView, receives each DataListExt page through setJudRiskResult.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.JudicialRiskE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface JudicialContentContract {
    interface View : BaseListView {
        fun setJudRiskResult(data: DataListExt<List<JudicialRiskE>>)
    }

    interface Model : IModel {
        /**
         * company_type defaults to null, so callers may omit it; Kotlin does not let an
         * implementing class redeclare that default.
         */
        fun queryJudRisk(type: Int, id: String, page: Int, company_type: String? = null): Observable<NetResponse<DataListExt<List<JudicialRiskE>>>>
    }
}
