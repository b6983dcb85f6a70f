/*
 * Defines a paged search that links people to companies, and every filter on findCompanyByPerson
 * is optional.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.entity.FindCompanyByPersonE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EnterpriseStaffResultContract {
    interface View: BaseListView{
        /**
         * Expects a MutableList of FindCompanyByPersonE, but the model yields a List of
         * ComPersonE, so rows must be mapped into the other type before this call.
         */
        fun findCompanyByPersonE(data: DataListExt<MutableList<FindCompanyByPersonE>>)
    }

    interface Model: IModel{
        /**
         * All eight parameters default to null, so a call can name any subset, for example
         * findCompanyByPerson(page = "1").
         */
        fun findCompanyByPerson(uid: String? = null,
                                page: String? = null,
                                pageSize: String? = null,
                                companyName: String? = null,
                                personName: String? = null,
                                areaId: String? = null,
                                certificateId: String? = null,
                                type: String? = null
                        )
                : Observable<NetResponse<DataListExt<List<ComPersonE>>>>
    }
}
