/*
 * MVP contract for adding a subscription: the model posts a string map, and the view is told on
 * success.
 */
package com.zenvevel.news.qw_genzong.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ProjectTrackContract {
    interface Model : IModel {
        fun addSub(map: Map<String, String>): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun addSuc()
    }
}
