/*
 * Same response shape as QualificationContract, but filtered by company_type instead. company_type
 * defaults to null, so getIntelligence(company_id) alone is a valid call.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.IntelligenceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface QualificationInfoContract {
    interface Model : IModel {
        fun getIntelligence(company_id:String,company_type:String? = null):
                Observable<NetResponse<DataListExt4<List<IntelligenceE>>>>
    }

    interface View : BaseListView {
        fun setIntelligence(data: DataListExt4<List<IntelligenceE>>)
    }
}
