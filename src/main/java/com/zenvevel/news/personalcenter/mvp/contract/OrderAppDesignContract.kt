/*
 * MVP contract for an application-design order. The Model loads details by ApplicationId, cancels
 * or deletes an order by its order number string, and uploads a new order. Each result is passed
 * to the matching View callback.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.ApplicationId
import com.zenvevel.news.entity.OrderApplicationDetailEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OrderAppDesignContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseView {
        fun cancelSuccess()
        fun delSuccess()
        /**
         * Gets a plain List, while the Model returns a NetListExt wrapper that has to be unwrapped
         * first.
         */
        fun setData(result: List<OrderApplicationDetailEntity>)
        /**
         * Along with the created order it receives display strings for the selection names and
         * reference price, plus an Int that records where the flow started.
         */
        fun uploadSuccess(
                orderLectureEntity: OrderLectureEntity,
                applicationSelectionNames: String,
                applicationReferencePrice: String,
                fromType: Int
        )
    }

    interface Model : IModel {
        fun queryOrderApplicationDetail(applicationId: ApplicationId): Observable<NetResponse<NetListExt<OrderApplicationDetailEntity>>>
        fun cancelOrder(orderNum: String): Observable<NetResponse<Any>>
        fun accountDeleteOrder(orderNum: String): Observable<NetResponse<Any>>
        /**
         * Returns a list wrapper of OrderLectureEntity, so one entity has to be taken from it to
         * call uploadSuccess.
         */
        fun uploadOrderApplication(body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
    }
}
