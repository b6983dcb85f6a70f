/*
 * Declares the payment contract. Both Model calls yield OrderLectureEntity items inside
 * NetListExt: one from an article id, the other by order number. sendPayOrder takes a single
 * entity, so one item is picked from the list first.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.OrderLectureEntity
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface PayContract {
    interface View : BaseView {
        fun sendPayOrder(t: OrderLectureEntity)
    }

    interface Model : IModel {
        fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun queryPrePayInfo(orderNum: String): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
    }
}
