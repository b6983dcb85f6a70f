/*
 * Declares the MVP pair for ChongQingDesign queries: a view with one argument-free callback,
 * finishWithData, and a model whose getKeys sends the filter with an int id.
 */
package com.zenvevel.news.taskassay.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChongQ1Contract {
    interface View : BaseView {
        fun finishWithData()
    }

    interface Model : IModel {
        fun getKeys(data: ChongQingDesign, id:Int): Observable<NetResponse<FactorE>>
    }
}
