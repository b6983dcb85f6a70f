/*
 * Defines a paged credit list where one RCreditCompany request object carries the query, and the
 * response payload is exactly what updateData receives.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.CreditCompanyE
import com.zenvevel.news.qwcls.RCreditCompany
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface CreditSisListContract {
    interface View : BaseListView {
        /**
         * Takes a MutableList, so the receiver can change rows in place.
         */
        fun updateData(data : DataListExt<MutableList<CreditCompanyE>>)
    }

    interface Model : IModel {
        /**
         * 信用管理-信用列表
         */
        fun getCompanyByCredit(r : RCreditCompany) : Observable<NetResponse<DataListExt<MutableList<CreditCompanyE>>>>
    }
}
