/*
 * Describes a detail screen in which the model fetches one AchieveDetailCQE. The view then gets
 * either the record through setAchieveDetailCQ or the argument-free error callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchieveDetailCQE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveDetailCQContract {
    interface View : BaseView {
        fun setAchieveDetailCQ(data: AchieveDetailCQE)
        fun setAchieveDetailCQErr()
    }

    interface Model : IModel {
        /**
         * Both id and uid are nullable, so the call can be made without either value.
         */
        fun getAchieveDetailCQ(id: String?, uid: String?): Observable<NetResponse<AchieveDetailCQE>>
    }
}
