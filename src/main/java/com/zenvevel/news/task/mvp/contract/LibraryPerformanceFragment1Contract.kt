/*
 * Narrows the contract to one request: the Model pages CompanyAchieveE rows from a
 * String-to-String map of parameters, and the View, a BaseListView, receives each DataListExt page
 * through setCompanyAchieve.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LibraryPerformanceFragment1Contract {
    interface View : BaseListView {
        fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>)
    }

    interface Model : IModel {
        fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>
    }
}
