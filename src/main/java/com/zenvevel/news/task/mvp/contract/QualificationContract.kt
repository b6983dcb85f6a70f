/*
 * Fetches a company's IntelligenceE list as a DataListExt4 page, optionally narrowed by
 * intelligence and intelly_code, either of which may be null. setIntelligence takes the same
 * DataListExt4 type.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.IntelligenceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface QualificationContract {
    interface Model: IModel {
        fun getIntelligence(company_id: String, intelligence: String?, intelly_code: String? ): Observable<NetResponse<DataListExt4<List<IntelligenceE>>>>
    }
    interface View: BaseListView{
        fun setIntelligence(data : DataListExt4<List<IntelligenceE>>)
    }
}
