/*
 * The Model offers three lookups: companies by name key and uid, a Data-wrapped String list by
 * type, and AchieveSourceE by type and mold. The View's single setter, setListData, takes the
 * company lookup's list unwrapped.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerformanceScreeningContract {
    interface View : BaseView {
        fun setListData(list: List<GetCompanyByNameE>)
    }

    interface Model : IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
        fun getType(type: String): Observable<NetResponse<Data<List<String>>>>
        fun getAchieveSource(type: String, mold: String): Observable<NetResponse<List<AchieveSourceE>>>
    }
}
