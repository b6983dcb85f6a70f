/*
 * Describes a detail screen in which the model fetches one AchieveDetailE. The view gets either
 * that record or the argument-free error callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveDetailE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveDetailSiKuContract {
    interface View : BaseView {
        fun setAchieveDetail(data: AchieveDetailE)
        fun setAchieveDetailErr()
    }

    interface Model : IModel {
        /**
         * Both parameters default to null, so a caller may pass only table_id or only projectId.
         * Kotlin forbids overriding implementations from redeclaring these defaults.
         */
        fun getAchieveDetail(table_id: Int?= null, projectId: String?= null): Observable<NetResponse<AchieveDetailE>>
    }
}
