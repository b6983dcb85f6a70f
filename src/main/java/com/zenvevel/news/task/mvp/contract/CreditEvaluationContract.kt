/*
 * Defines a paged company-credit list whose model also offers findArea; getCompanyCredit's payload
 * matches setCompanyCredit directly, but the view has no setter for FindAreaE results.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.CompanyCreditE
import com.zenvevel.news.task.entity.FindAreaE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface CreditEvaluationContract {
    interface View: BaseListView {
        fun setCompanyCredit(data: DataListExt<List<CompanyCreditE>>)
    }
    interface Model : IModel {
        /**
         * Every query value travels in one string-to-string map, so any numeric filter must be
         * passed as text.
         */
        fun getCompanyCredit(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyCreditE>>>>
        fun findArea(uid : String, type: String): Observable<NetResponse<List<FindAreaE>>>
    }
}
