/*
 * Declares two requests: the Model loads AchieveSourceE by type and pages CompanyAchieveE from a
 * String map, and each result has a matching View setter taking the data unwrapped.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LibraryPerformanceFragment2Contract {
    interface View : BaseListView {
        fun setAchieveSource(data: List<AchieveSourceE>)
        fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>)
    }

    interface Model : IModel {
        /**
         * setAchieveSource takes the bare List, so the NetResponse wrapper returned here must be
         * removed before the View sees it.
         */
        fun getAchieveSource(type: String): Observable<NetResponse<List<AchieveSourceE>>>
        fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>
    }
}
