/*
 * MVP contract for the coupon home screen. The Model queries CouponUsageStat records for a
 * CouponUsageStatR, and the View receives four integer values.
 */
package com.zenvevel.news.coupon.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponUsageStat
import com.zenvevel.news.coupon.CouponUsageStatR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CouponHomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        /**
         * The four arguments are Ints placed by position, so swapping two of them at a call site
         * still compiles without error.
         */
        fun updateNumber(cateadd: Int, catea: Int, cateb: Int, cateInfo: Int)
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun queryVipCouponUsageStat(r: CouponUsageStatR): Observable<NetResponse<NetListExt<CouponUsageStat>>>
    }
}
