/*
 * Declares the View and Model pair for a paged enterprise search, where the Model's request yields
 * a NetResponse wrapping the same DataListExt of ByIntelligenceE that the View's setter accepts.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface BuildingEnterpriseListContract {
    interface View : BaseListView {
        fun setCompanyByIntelligence(data: DataListExt<List<ByIntelligenceE>>)
    }

    interface Model : IModel {
        /**
         * Every filter defaults to null, so a caller can pass only page, for example page = "2".
         */
        fun getCompanyByIntelligence(address: String? = null, capital_money: String? = null, company_name: String? = null, intelly_code: String? = null, page: String? = null):Observable<NetResponse<DataListExt<List<ByIntelligenceE>>>>
    }
}
