/*
 * Contract for a filtered company list with export, where one set of filter fields drives both a
 * paged query, whose DataListExt of AnalysisE goes to setCompany, and an export call, whose
 * completion is signalled through exportSuc.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AnalysisE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckListContract {
    interface View : BaseListView {
        fun setCompany(data: DataListExt<List<AnalysisE>>)
        fun exportSuc()
    }

    interface Model : IModel {
        /**
         * All thirteen parameters default to null, page and pageSize page the results, and uid is
         * an Int here rather than a String.
         */
        fun getCompany(companyVo: String? = null, personVo: String? = null, bidVo: String? = null, honorVo: String? = null, keys: String? = null, companyStandard: Int? = null, achievementStandard: Int? = null, personStandard: Int? = null, bidStandard: Int? = null, prizeStandard: Int? = null, page: Int? = null, pageSize: Int? = null, uid:Int? = null): Observable<NetResponse<DataListExt<List<AnalysisE>>>>
        /**
         * Shares getCompany's filters but swaps page and pageSize for email, and its response body
         * is untyped Any.
         */
        fun export(companyVo: String? = null, personVo: String? = null, bidVo: String? = null, honorVo: String? = null, keys: String? = null, companyStandard: Int? = null, achievementStandard: Int? = null, personStandard: Int? = null, bidStandard: Int? = null, prizeStandard: Int? = null, email: String? = null, uid:Int? = null): Observable<NetResponse<Any>>
    }
}
