/*
 * Contract for a competitive analysis screen: the Model offers four lookups (credit types by
 * level_area, achievement sources by type and optional mold, areas, and provincial sources), while
 * the View has a single setter for credit types.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CateE
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.ProvinceSourceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompetitiveAssayContract {
    interface View : BaseView {
        /**
         * data defaults to null, so the View can be called with no list.
         */
        fun setCreditType(data: List<CateE>? = null)
    }

    interface Model : IModel {
        fun getCreditType(level_area: String): Observable<NetResponse<List<CateE>>>
        fun getAchieveSource(type: String, mold: String?): Observable<NetResponse<List<AchieveSourceE>>>
        fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>>
        fun getSource(): Observable<NetResponse<List<ProvinceSourceE>>>
    }
}
