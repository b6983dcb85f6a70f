/*
 * Describes a detail screen in which the model loads one AchieveDetailQGE by id. The view gets
 * either the record or the argument-free error callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchieveDetailQGE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveDetailContract {
    interface View : BaseView {
        fun setAchieveDetailQG(data: AchieveDetailQGE)
        fun setAchieveDetailQGErr()
    }

    interface Model : IModel {
        /**
         * Unlike the CQ variant, this call takes a single non-null id and no uid.
         */
        fun getAchieveDetailQG(id: String): Observable<NetResponse<AchieveDetailQGE>>
    }
}
