/*
 * Describes a detail screen in which the model loads one AchieveDetailJXE by id. The view gets
 * either the record or the argument-free error callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchieveDetailJXE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveDetailJxContract {
    interface View : BaseView {
        fun setAchieveDetailJX(data: AchieveDetailJXE)
        fun setAchieveDetailJXErr()
    }

    interface Model : IModel {
        /**
         * Only one non-null id is taken here, and there is no uid argument.
         */
        fun getAchieveDetailJX(id: String): Observable<NetResponse<AchieveDetailJXE>>
    }
}
