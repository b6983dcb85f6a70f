/*
 * Declares the MVP pair for ChongQE queries: a view with one argument-free callback,
 * finishWithData, and a model whose getKeys emits a NetResponse wrapping FactorE.
 */
package com.zenvevel.news.taskassay.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ChongQE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChongQContract {
    interface View : BaseView {
        fun finishWithData()
    }

    interface Model : IModel {
        fun getKeys(data: ChongQE, id:Int): Observable<NetResponse<FactorE>>
    }
}
