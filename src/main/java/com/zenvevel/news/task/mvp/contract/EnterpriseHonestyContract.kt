/*
 * Defines a paged list of integrity records for one company, and the query's payload is exactly
 * what setSincerityData takes.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.SincerityByCompanyIdE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EnterpriseHonestyContract {
    interface View: BaseListView{
        fun setSincerityData(data :DataListExt<List<SincerityByCompanyIdE>>)
    }
    interface Model: IModel{
        /**
         * Every filter goes in the string map, so numeric values must be sent as text.
         */
        fun sincerityByCompanyId(map: Map<String, String>): Observable<NetResponse<DataListExt<List<SincerityByCompanyIdE>>>>
    }
}
