/*
 * Describes a detail screen in which the model fetches one AchieveDetailJSE. The view receives
 * either that record or the argument-free error callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchieveDetailJSE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveDetailJSActivityContract {
    interface View : BaseView {
        fun setAchieveDetailJS(data: AchieveDetailJSE)
        fun setAchieveDetailJSErr()
    }

    interface Model : IModel {
        /**
         * id and uid are both nullable, so the model must accept a request with either one absent.
         */
        fun getAchieveDetailJS(id: String?, uid: String?): Observable<NetResponse<AchieveDetailJSE>>
    }
}
