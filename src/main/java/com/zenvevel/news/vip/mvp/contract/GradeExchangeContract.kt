/*
 * The Model queries ranking, VIP prices, usable coupons and notices, and submits an RBuyVip
 * request through two methods that differ only in how the reply is typed. The View receives prices
 * and own ranking as plain lists, a coupon selection update and one of two purchase outcomes.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageValidList
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import com.zenvevel.news.vip.request.RBuyVip
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RVipPrice
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 等级兑换
 * </pre>
 */
interface GradeExchangeContract {

    interface Model : IModel {
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
        fun queryVipPrice(body: RVipPrice): Observable<NetResponse<NetListExt<VipPriceE>>>
        /**
         * The reply decodes as order entities, the same type View.sendPayOrder takes.
         */
        fun uploadBuyVip(body: RBuyVip): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        /**
         * Same request type as uploadBuyVip, but the reply payload is Any, the type
         * View.sendSuccess takes.
         */
        fun uploadBuyVip2(body: RBuyVip): Observable<NetResponse<NetListExt<Any>>>
        fun queryVipCouponUsageValidList(r: CouponUsageValidListR): Observable<NetResponse<NetListExt<CouponUsageValidList>>>
        fun queryNotify(body: RNotifyAnnounce): Observable<NetResponse<NetListExt<NotifyAnnounceE>>>
    }

    interface View : BaseView {
        fun setVipPrice(data: List<VipPriceE>)
        fun setSelfData(data: List<RankingE>)//个人的排名信息
        /**
         * The coupon argument is nullable, so implementations must handle a call with no coupon.
         */
        fun updateTj(generation: Int, coupon: CouponUsageList?)
        fun sendSuccess(t: NetListExt<Any>)
        fun sendPayOrder(t: NetListExt<OrderLectureEntity>)
    }
}
