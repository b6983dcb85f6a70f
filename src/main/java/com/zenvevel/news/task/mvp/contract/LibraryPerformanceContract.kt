/*
 * Declares a list screen contract whose Model offers three requests: achieve sources by type,
 * areas by uid and type, and a page of company achievements built from a String-to-String map. The
 * View, a BaseListView, receives the source list and the achievement page through two setters,
 * each taking the data already unwrapped from NetResponse.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.FindAreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LibraryPerformanceContract {
    interface View : BaseListView {
        fun setAchieveSource(data: List<AchieveSourceE>)
        fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>)
    }

    interface Model : IModel {
        fun getAchieveSource(type: String): Observable<NetResponse<List<AchieveSourceE>>>
        fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>>
        fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>
    }
}
