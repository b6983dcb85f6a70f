/*
 * Declares the planning project detail contract. tnlInfo takes a string parameter map and returns
 * one OperatingProjectDetailE, the type updatePlanningProjectInfo accepts.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.OperatingProjectDetailE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface PlanningProjectDetailContract {
    interface View : BaseView {
        open fun updatePlanningProjectInfo(entity: OperatingProjectDetailE)
    }

    interface Model : IModel {
        open fun tnlInfo(map: Map<String, String>): Observable<NetResponse<OperatingProjectDetailE>>
    }
}
