/*
 * Pairs a view and a model for placing a design order: the model fetches online prices and uploads
 * an order body, and the view receives the results.
 */
package com.zenvevel.news.videonews.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.OrderDesignOnlinePriceEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MadeOrderContract {
    interface View : BaseView {
        /**
         * Receives one String, while the model yields a list of price entities, so the caller
         * reduces that list to one value first.
         */
        fun setPrice(orderDesignOnlinePrice: String)
        fun uploadSuccess(orderLectureEntity: OrderLectureEntity)
    }

    interface Model : IModel {
        fun uploadOrderDesign(uploadOrderDesignBody: UploadOrderDesignBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun queryOrderDesignOnlinePrice(): Observable<NetResponse<NetListExt<OrderDesignOnlinePriceEntity>>>
    }
}
