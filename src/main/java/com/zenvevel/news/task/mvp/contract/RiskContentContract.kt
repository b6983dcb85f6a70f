/*
 * Four paged risk queries, numbered 1 to 4, share one signature and one result type, pages of
 * RunRiskE. Each has a view callback setRunRisk with the same number, and the numbers alone tell
 * the kinds apart.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.RunRiskE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RiskContentContract {
    interface Model : IModel {
        /**
         * Each query takes an id, an Int page and a company_type that defaults to null. The four
         * signatures are identical, so only the choice of method selects the risk kind.
         */
        fun queryRunRisk1(id: String, page: Int, company_type: String? = null):
                Observable<NetResponse<DataListExt<List<RunRiskE>>>>

        fun queryRunRisk2(id: String, page: Int, company_type: String? = null):
                Observable<NetResponse<DataListExt<List<RunRiskE>>>>

        fun queryRunRisk3(id: String, page: Int, company_type: String? = null):
                Observable<NetResponse<DataListExt<List<RunRiskE>>>>

        fun queryRunRisk4(id: String, page: Int, company_type: String? = null):
                Observable<NetResponse<DataListExt<List<RunRiskE>>>>
    }

    interface View : BaseListView {

        fun setRunRisk1(data: DataListExt<List<RunRiskE>>)

        fun setRunRisk2(data: DataListExt<List<RunRiskE>>)

        fun setRunRisk3(data: DataListExt<List<RunRiskE>>)

        fun setRunRisk4(data: DataListExt<List<RunRiskE>>)
    }
}
