/*
 * Adds an area lookup by uid and type to the company record page query. Here the query filters by
 * company_type, which defaults to null, instead of an area name. The area list has no view
 * callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.RecordInformationE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RecordInformationContract {
    interface Model: IModel {
        fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>>
        fun getCompanyRecord(company_id: String, page: String?, area_id: String?, company_type: String? = null): Observable<NetResponse<DataListExt<List<RecordInformationE>>>>
    }
    interface View: BaseListView{
        fun setCompanyRecord(data: DataListExt<List<RecordInformationE>>)
    }
}
