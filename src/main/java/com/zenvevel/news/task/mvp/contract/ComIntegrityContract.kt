/*
 * Contract for a company's integrity record, where the Model fetches one SincerityInfoE by id and
 * the View receives it through setSincerityInfo.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.SincerityInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ComIntegrityContract {
    interface View : BaseView{
        fun setSincerityInfo(data: SincerityInfoE)
    }

    interface Model : IModel {
        fun sincerityInfo(id: String):Observable<NetResponse<SincerityInfoE>>
    }
}
