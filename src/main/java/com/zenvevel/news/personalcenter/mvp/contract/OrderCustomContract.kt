/*
 * MVP contract for creating and managing custom orders. Three upload calls, for a lecture by
 * article id, a design body and an application body, all return NetListExt<OrderLectureEntity>.
 * Each result feeds the single uploadSuccess callback. Cancel and delete take the order number
 * string.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OrderCustomContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseView {
        fun cancelSuccess()
        fun delSuccess()
        /**
         * Online and offline prices are passed as separate strings. lectureDefineId defaults to 0
         * when the caller leaves it out.
         */
        fun uploadSuccess(
                orderLectureEntity: OrderLectureEntity,
                orderProjectName: String,
                onlinePaymentPrice: String,
                offlinePaymentPrice: String,
                fromType: Int,
                lectureDefineId: Int=0
        )
    }

    interface Model : IModel {
        /**
         * The lecture order needs only an Int article id, while the other two uploads take full
         * request bodies.
         */
        fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun uploadOrderDesign(uploadOrderDesignBody: UploadOrderDesignBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun uploadOrderApplication(body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun cancelOrder(orderNum: String): Observable<NetResponse<Any>>
        fun accountDeleteOrder(orderNum: String): Observable<NetResponse<Any>>
    }
}
