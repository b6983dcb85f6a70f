/*
 * The Model's tnlSubInfo takes a String-to-String map and returns a single MetroTrackPlanningE
 * rather than a list, and the View receives it through updateMetroTrackPlanning.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.MetroTrackPlanningE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MetroTrackPlanningContract {
    interface View : BaseView {
        fun updateMetroTrackPlanning(entity: MetroTrackPlanningE)
    }

    interface Model : IModel {
        fun tnlSubInfo(map: Map<String, String>): Observable<NetResponse<MetroTrackPlanningE>>
    }
}
