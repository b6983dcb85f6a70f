/*
 * Declares the view and model contract for a company's Zid project list with area and industry
 * filters. Model calls return Observables of NetResponse, while the View setters take the inner
 * payloads.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt2
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.CompanyZidProjectE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZidProjectContract {
    interface View : BaseView {
        fun setArea(data: List<AreaE>)
        fun setIndustryData(list: List<IndustryE>)
        fun setListData(data: DataListExt2<List<CompanyZidProjectE>>)
    }

    interface Model : IModel {

        /**
         * The list sits directly inside NetResponse, which is why it matches setArea with no
         * further unwrapping.
         */
        fun getArea(type: Int): Observable<NetResponse<List<AreaE>>>
        /**
         * Unlike getArea, the list has an extra Data layer that must be removed before it reaches
         * setIndustryData.
         */
        fun getIndustryList(): Observable<NetResponse<Data<List<IndustryE>>>>

        /**
         * Every filter is a String, and the company id and page are Ints. setListData expects the
         * DataListExt2 found inside the Data wrapper.
         */
        fun getZidProject(
            companyId: Int,
            name: String,
            page: Int,
            area: String,
            trade: String,
            start_time: String,
            end_time: String
        ): Observable<NetResponse<Data<DataListExt2<List<CompanyZidProjectE>>>>>
    }
}
