/*
 * Contract for choosing an area, in which the Model fetches a FindAreaE list by uid and type.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FindAreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChooseAddressContract {
    interface View : BaseView {
        /**
         * The level lv has no counterpart in findArea, so the caller supplies it.
         */
        fun setArea(data: List<FindAreaE>, lv: Int)
    }

    interface Model : IModel {
        fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>>
    }
}
