/*
 * Defines a paged company-credit list where both model methods yield the same DataListExt of
 * CompanyCreditE that setCompanyCredit takes, so either one can feed the view unchanged.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.entity.CompanyCreditE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface CreditEvalContract {
    interface View: BaseListView {
        fun setCompanyCredit(data: DataListExt<List<CompanyCreditE>>)
    }
    interface Model: IModel {
        fun getCompanyCredit(map: Map<String,String>): Observable<NetResponse<DataListExt<List<CompanyCreditE>>>>
        /**
         * Unlike getCompanyCredit's flat string map, this variant takes company_id and page
         * separately, next to a typed RCompanyVo body.
         */
        fun getCompanyCredit2(company_id: String, body: RCompanyVo, page: String): Observable<NetResponse<DataListExt<List<CompanyCreditE>>>>
    }
}
