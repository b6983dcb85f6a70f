/*
 * Declares the add screen's MVP contract: the model uploads a new contribution and loads the type
 * list as RxJava Observables, and the view receives the types and a success signal.
 */
package com.zenvevel.news.sourceshare.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.UploadVipContributeR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SourceShareAddContract {
    interface View : BaseView {
        fun updateType(type: List<QueryVipContributeType>)
        fun addSuc()
    }

    interface Model : IModel {
        /**
         * The payload is typed Any, so callers can only check success, not read data.
         */
        fun uploadVipContribute(r: UploadVipContributeR): Observable<NetResponse<Any>>
        fun queryVipContributeTypeList(): Observable<NetResponse<NetListExt<QueryVipContributeType>>>
    }
}
