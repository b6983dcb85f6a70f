/*
 * Contract for choosing an honor type, where the Model queries HonorTypeE entries by a nullable id
 * and the View gets them with a level lv.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.HonorTypeE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChooseHonTypeContract {
    interface View : BaseView {
        /**
         * Takes a MutableList, although queryHonorType returns a read-only List.
         */
        fun setHonorType(lv: Int, data: MutableList<HonorTypeE>)
    }

    interface Model : IModel {
        fun queryHonorType(id: String?): Observable<NetResponse<List<HonorTypeE>>>
    }
}
