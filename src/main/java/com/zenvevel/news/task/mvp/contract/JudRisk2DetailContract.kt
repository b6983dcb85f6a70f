/*
 * Declares a View and Model pair for one JudRisk2DetailE: the Model's queryDetail loads it by
 * String id inside a NetResponse, and the View's setDetail receives it unwrapped.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.JudRisk2DetailE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface JudRisk2DetailContract {
    interface View : BaseView {
        fun setDetail(data: JudRisk2DetailE)
    }

    interface Model : IModel {
        fun queryDetail(id: String): Observable<NetResponse<JudRisk2DetailE>>
    }
}
