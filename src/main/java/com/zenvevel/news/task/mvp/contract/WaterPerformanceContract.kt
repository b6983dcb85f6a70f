/*
 * Loads a paged CompanyAchieveE list from a filter map of String keys and values, and a list of
 * achievement sources by type and an optional mold. Each result has its own view callback taking
 * the payload without NetResponse.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WaterPerformanceContract {
    interface Model: IModel {
        fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>
        /**
         * type is required and mold may be null. The result is a plain list, not a page.
         */
        fun getAchieveSource(type: String,mold:String?): Observable<NetResponse<List<AchieveSourceE>>>
    }
    interface View: BaseListView{
        fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>)
        fun setAchieveSource(data: List<AchieveSourceE>)
    }
}
