/*
 * MVP contract for the coupon center. The Model loads valid coupons and reports a usage by integer
 * id. The View receives that list and a callback that takes a list position.
 */
package com.zenvevel.news.coupon.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.CouponValid
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CouponCenterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseListView {
        fun getOk(position: Int)

        fun updateData(data: List<CouponValid>)
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun queryVipCouponValid(): Observable<NetResponse<NetListExt<CouponValid>>>

        /**
         * The payload is typed Any, so callers get no typed body from this call.
         */
        fun uploadVipCouponUsage(id: Int): Observable<NetResponse<Any>>
    }
}
