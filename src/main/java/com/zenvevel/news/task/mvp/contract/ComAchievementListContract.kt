/*
 * Contract for a company's achievement list: the Model takes a filter param, company id and name,
 * page and pageSize, all as Strings, and the View receives the resulting DataListExt of
 * GetAchievementE.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.GetAchievementE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ComAchievementListContract {
    interface View : BaseListView {
        fun setAchievementList(data: DataListExt<List<GetAchievementE>>)
    }

    interface Model : IModel {
        fun getAchievementList(param: String, companyId: String, companyName: String, page: String, pageSize: String): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    }
}
