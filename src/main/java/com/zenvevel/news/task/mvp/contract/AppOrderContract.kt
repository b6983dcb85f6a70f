/*
 * Gathers the model and view for one booking form. The model loads an options tree, submits the
 * order and queries an online price. The view's three methods take the tree, the created entity
 * and the price text once the results are unwrapped.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AppApplicationOptionsTreeE
import com.zenvevel.news.entity.OrderApplicationOnlinePriceEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 *    desc  :  应用预约讲座
 */
interface AppOrderContract {
    interface Model : IModel {
        fun queryAppApplicationOptionsTree() : Observable<NetResponse<NetListExt<AppApplicationOptionsTreeE>>>
        /**
         * The model returns a NetListExt of OrderLectureEntity, but uploadOrderSuccess takes a
         * single entity, so one item is taken from the list before the view is called.
         */
        fun uploadOrderApplication(body: UploadOrderApplicationBody) : Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        /**
         * Takes no arguments and returns price entities in a list wrapper.
         */
        fun queryOrderApplicationOnlinePrice() : Observable<NetResponse<NetListExt<OrderApplicationOnlinePriceEntity>>>
    }

    interface View : BaseView {
        fun setTreeData(netListExt: NetListExt<AppApplicationOptionsTreeE>)
        fun uploadOrderSuccess(orderLectureEntity: OrderLectureEntity)
        /**
         * The view accepts the price only as a String, so it is turned into text from
         * OrderApplicationOnlinePriceEntity before this call.
         */
        fun setPrice(orderApplicationOnlinePrice: String)
    }

}
