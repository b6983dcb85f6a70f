/*
 * Describes a screen in which the model queries app application entries using a
 * QueryAppApplicationBody. The view then receives the NetListExt result without its NetResponse
 * wrapper.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.entity.QueryAppApplicationBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AppIntroductionContract {
    interface Model : IModel {
        /**
         * The whole query is carried in the body object rather than in separate parameters.
         */
        fun queryAppApplication(body: QueryAppApplicationBody): Observable<NetResponse<NetListExt<AppApplicationEntity>>>
    }

    interface View : BaseView {
        fun setViewData(netListExt: NetListExt<AppApplicationEntity>)
    }
}
