/*
 * Declares a View and Model pair for one JudRisk1DetailE: the Model fetches it by a String id
 * inside a NetResponse, and the View's setDetail takes it unwrapped.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.JudRisk1DetailE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface JudRisk1DetailContract {
    interface View : BaseView {
        fun setDetail(data: JudRisk1DetailE)
    }

    interface Model : IModel {
        fun queryDetail(id: String): Observable<NetResponse<JudRisk1DetailE>>
    }
}
