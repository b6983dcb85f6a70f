/*
 * Log-off step: the model sends a LogOffBody and returns the server reply, and the view is told
 * when it succeeds.
 */
package com.zenvevel.news.logout.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.LogOffBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LoginOut3Contract {
    interface View : BaseView {
        fun logOffSuccess()
    }

    interface Model : IModel {
        fun logOff(body: LogOffBody): Observable<NetResponse<Any>>
    }
}
