/*
 * Combines two requests for one list screen: a filtered page of CompanyAchieveE records and a list
 * of ProvinceSourceE values. Each model method has its own view setter, and the two calls do not
 * depend on each other.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.ProvinceSourceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchievementsContract {

    interface View : BaseListView {
        fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>)
        fun setSource(data: List<ProvinceSourceE>)
    }

    interface Model : IModel {
        /**
         * Filters travel as a string map. Unlike the paged achievement contracts, there is no Data
         * layer between NetResponse and DataListExt.
         */
        fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>
        /**
         * Takes no arguments and returns a plain List, not a page.
         */
        fun getSource(): Observable<NetResponse<List<ProvinceSourceE>>>
    }
}
