/*
 * MVP contract for the coupon list fragment. Its Model query matches the history contracts, and
 * its View takes the full NetListExt of CouponUsageList.
 */
package com.zenvevel.news.coupon.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CouponListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseListView {
        fun updateData(data: NetListExt<CouponUsageList>)
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * This signature matches CouponHistoryListContract.Model: it takes a CouponUsageListR
         * request and returns the same wrapped list type.
         */
        fun queryVipCouponUsageList(r: CouponUsageListR): Observable<NetResponse<NetListExt<CouponUsageList>>>
    }
}
