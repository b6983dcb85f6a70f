/*
 * Declares the list contract for UziE records: the model pages them with an RUzi request and also
 * loads industry names and areas, and the view receives each result through its own setter.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.proinfo.entity.UziE
import com.zenvevel.news.proinfo.request.RUzi
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface UziContract {
    interface View : BaseListView {
        fun setUzi(data: DataListExt<List<UziE>>)
        fun setIndustrySuc(t: List<String>)
        fun setAreaSuc(t: TenderAreaListE)
    }

    interface Model : IModel {
        fun getUzi(body: RUzi): Observable<NetResponse<DataListExt<List<UziE>>>>
        fun getIndustry(): Observable<NetResponse<List<String>>>

        /**
         * Areas return as a bare TenderAreaListE, with no NetResponse wrapper to check.
         */
        fun getArea(): Observable<TenderAreaListE>
    }
}
