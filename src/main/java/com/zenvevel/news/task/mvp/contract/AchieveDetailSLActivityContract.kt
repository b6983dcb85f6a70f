/*
 * Describes a detail screen in which the model fetches one AchieveDetailSLE. The view gets it
 * through setAchieveDetailWater, or is told of failure through the argument-free error callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchieveDetailSLE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveDetailSLActivityContract {
    interface View : BaseView {
        fun setAchieveDetailWater(data: AchieveDetailSLE)
        fun setAchieveDetailWaterErr()
    }

    interface Model : IModel {
        /**
         * id and uid are nullable, matching the CQ and JS detail contracts.
         */
        fun getAchieveDetailWater(id: String?, uid: String?): Observable<NetResponse<AchieveDetailSLE>>
    }
}
