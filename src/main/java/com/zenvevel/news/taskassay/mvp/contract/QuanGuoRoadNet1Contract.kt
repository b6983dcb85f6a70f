/*
 * Declares the MVP pair for RoadNetDesign queries: a view with one argument-free callback,
 * finishWithData, and a model whose getCompanyList, not getKeys, emits NetResponse<FactorE> as an
 * Observable.
 */
package com.zenvevel.news.taskassay.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface QuanGuoRoadNet1Contract {
    interface View : BaseView {
        fun finishWithData()
    }

    interface Model : IModel {
        fun getCompanyList(data: RoadNetDesign, id: Int): Observable<NetResponse<FactorE>>
    }
}
