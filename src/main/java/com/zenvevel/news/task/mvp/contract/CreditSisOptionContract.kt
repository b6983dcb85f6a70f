/*
 * Defines a company-name lookup whose results go to setCompany, with setCompanyFail as a separate
 * signal that carries no data.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface CreditSisOptionContract {
    interface View : BaseView {
        /**
         * getCompanyByName returns a read-only List, so it must be turned into a MutableList
         * before this call.
         */
        fun setCompany(list: MutableList<GetCompanyByNameE>)
        fun setCompanyFail()
    }

    interface Model : IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>

    }
}
