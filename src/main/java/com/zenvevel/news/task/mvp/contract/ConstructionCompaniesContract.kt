/*
 * Same request shape as the enterprise list contract, with optional String filters and page
 * yielding a DataListExt of ByIntelligenceE, but this View extends BaseView rather than
 * BaseListView.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ConstructionCompaniesContract {
    interface View : BaseView {
        fun setCompanyByIntelligence(data: DataListExt<List<ByIntelligenceE>>)
    }

    interface Model : IModel {
        fun getCompanyByIntelligence(address: String?=null, capital_money:String?=null,company_name:String?=null,intelly_code:String?=null,page:String?=null): Observable<NetResponse<DataListExt<List<ByIntelligenceE>>>>
    }
}
