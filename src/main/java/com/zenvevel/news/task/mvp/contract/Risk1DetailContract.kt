/*
 * Loads one Risk1DetailE by id. setDetail takes it as a non-null value, without the NetResponse
 * wrapper.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.Risk1DetailE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface Risk1DetailContract {
    interface Model : IModel {
        fun queryDetail(id: String): Observable<NetResponse<Risk1DetailE>>
    }

    interface View : BaseView {
        fun setDetail(data: Risk1DetailE)
    }
}
