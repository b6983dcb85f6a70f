/*
 * MVP contract for the choose list. The Model queries CouponUsageValidList records with a
 * CouponUsageValidListR argument, and the View takes a nullable list of CouponUsageList.
 */
package com.zenvevel.news.coupon.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageValidList
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CouponChooseListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseListView {

        /**
         * This accepts null. Its element type differs from the CouponUsageValidList items the
         * Model returns, so a caller has to map between the two.
         */
        fun updateData(data: List<CouponUsageList>?)
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun queryVipCouponUsageValidList(r: CouponUsageValidListR): Observable<NetResponse<NetListExt<CouponUsageValidList>>>
    }
}
