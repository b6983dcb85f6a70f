/*
 * Defines the detail screen's MVP contract: the model can query a VIP app or upload an order, each
 * returning a wrapped list response as an Observable. The view receives the single unwrapped
 * VipApp through updateDetail and the order's OrderLectureEntity through addOrderSuc.
 */
package com.zenvevel.news.apporder.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.apporder.VipAddOrder
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.VipAppR
import com.zenvevel.news.entity.OrderLectureEntity
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface AppManageDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        fun updateDetail(detail: VipApp)
        fun addOrderSuc(orderLectureEntity: OrderLectureEntity)
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节,如是否使用缓存
    interface Model : IModel {
        fun queryVipApp(r: VipAppR): Observable<NetResponse<NetListExt<VipApp>>>
        /**
         * The response has the same list wrapper as the query, here carrying OrderLectureEntity.
         */
        fun uploadVipAppOrder(r: VipAddOrder): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
    }
}
