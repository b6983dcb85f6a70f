/*
 * Describes a detail screen in which the model loads one AchieveDetailZJE by id. The view gets
 * either the record or the argument-free error callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchieveDetailZJE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveDetailZjContract {
    interface View : BaseView {
        fun setAchieveDetailZJ(data: AchieveDetailZJE)
        fun setAchieveDetailZJErr()
    }

    interface Model : IModel {
        /**
         * The call takes a single non-null id and no uid.
         */
        fun getAchieveDetailZJ(id: String): Observable<NetResponse<AchieveDetailZJE>>
    }
}
