/*
 * Contract for a company's staff list with two queries, where getPerson pages CompanyPersonE by
 * company id, page and key, and findPersonByCompanyId pages ComPersonE from a String map, each
 * with its own View setter.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.main.entity.CompanyPersonE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompanyPeosonContract {
    interface View : BaseListView {
        fun setPerson(data: DataListExt<List<CompanyPersonE>>)
        fun findPersonE(data: DataListExt<List<ComPersonE>>)
    }

    interface Model : IModel {
        /**
         * company_type defaults to null but sits before the required page and key, so callers pass
         * those by name or supply company_type.
         */
        fun getPerson(company_id: String, company_type: String? = null, page: String, key: String) : Observable<NetResponse<DataListExt<List<CompanyPersonE>>>>
        fun findPersonByCompanyId(map: MutableMap<String, String>): Observable<NetResponse<DataListExt<List<ComPersonE>>>>
    }
}
