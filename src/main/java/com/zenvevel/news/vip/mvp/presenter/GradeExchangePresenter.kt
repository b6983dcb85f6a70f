/*
 * Backs a VIP purchase screen: it loads ranking rows, VIP prices and the latest announcement,
 * submits purchases through two endpoints, and picks a recommended coupon for a given price. Each
 * method runs a model call through RxUtils.load with the view and this presenter, then passes the
 * result to a view callback. The announcement is the one result kept in presenter state (notify)
 * rather than sent to the view. Coupon replies carry the caller's generation value back unchanged
 * on every path.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.news.coupon.CouponUsageValidList
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import com.zenvevel.news.vip.mvp.contract.GradeExchangeContract
import com.zenvevel.news.vip.request.RBuyVip
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RVipPrice
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@ActivityScope
class GradeExchangePresenter @Inject constructor(model: GradeExchangeContract.Model, rootView: GradeExchangeContract.View)
    : BasePresenter<GradeExchangeContract.Model, GradeExchangeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Set only when queryNotify gets a non-empty result, to its first item. It stays null until
     * then, and a later empty or null result keeps the earlier value. No view callback fires, so
     * callers read this field directly.
     */
    var notify: NotifyAnnounceE? = null

    /**
     * The subscriber receives a plain list of ranking rows and hands it to setSelfData unchanged.
     */
    fun querySelfData(body: RRanking) {
        mModel.queryGradeList(body)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                    override fun onNext(t: List<RankingE>) {
                        mRootView.setSelfData(t)
                    }
                })
    }

    fun queryNotify() {
        // announce_now is the device's current time in the yyyy-MM-dd HH:mm:ss pattern. The
        // announce_type value is sent as it stands.
        val body = RNotifyAnnounce(announce_type = 3, announce_now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
        mModel.queryNotify(body)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<NotifyAnnounceE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<NotifyAnnounceE>) {
                        t.result?.run {
                            if (this.isNotEmpty())
                                notify = this[0]
                        }
                    }
                })
    }

    /**
     * Same flow as querySelfData: the price list goes unchanged to setVipPrice.
     */
    fun queryPrice(body: RVipPrice) {
        mModel.queryVipPrice(body)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<VipPriceE>>(mErrorHandler) {
                    override fun onNext(t: List<VipPriceE>) {
                        mRootView.setVipPrice(t)
                    }
                })
    }

    /**
     * Sends the order result to sendPayOrder. uploadBuyVip2 calls a different model method and
     * reports to sendSuccess instead.
     */
    fun uploadBuyVip(body: RBuyVip) {
        mModel.uploadBuyVip(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<OrderLectureEntity>) {
                        mRootView.sendPayOrder(t)
                    }

                    // Overriding onError replaces the inherited error handling with a fixed short
                    // toast. The view gets no failure callback.
                    override fun onError(t: Throwable) {
                        ToastUtils.showShort("购买失败")
                    }
                })
    }

    fun uploadBuyVip2(body: RBuyVip) {
        mModel.uploadBuyVip2(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                        mRootView.sendSuccess(t)
                    }

                    // Same failure handling as uploadBuyVip: a toast and no view callback.
                    override fun onError(t: Throwable) {
                        ToastUtils.showShort("购买失败")
                    }
                })
    }

    /**
     * generation is passed to updateTj on every outcome (chosen coupon, empty list, null list or
     * error), so the caller can match each reply to its request.
     */
    fun getTjCoupon(r: CouponUsageValidListR, generation: Int) {
        mModel.queryVipCouponUsageValidList(r)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<CouponUsageValidList>(mErrorHandler) {
                    override fun onNext(t: CouponUsageValidList) {
                        t.valid_list?.let {
                            if (it.isNotEmpty()) {
                                // Keep coupons usable for this price, then recommend the one with the highest real money
                                val usable = it.filter {
                                    // Example with price 100: a type 2 coupon with full 120 and
                                    // cash 20 fails because 100 < 120; with full 80 and cash 20 it
                                    // passes. For type 3, a nonzero full threshold must be met and
                                    // getRealMoney must also be positive. Without a threshold,
                                    // only the positive real money check applies, which is also
                                    // the rule for every other type.
                                    when {
                                        it.coupon_type == 1 -> r.price >= it.coupon_cash.orZero()
                                        it.coupon_type == 2 -> r.price >= it.coupon_full.orZero() && r.price >= it.coupon_cash.orZero()
                                        it.coupon_type == 3 -> if (it.coupon_full.orZero() != BigDecimal.ZERO) (r.price >= it.coupon_full.orZero() && it.getRealMoney(r.price) > BigDecimal.ZERO) else it.getRealMoney(r.price) > BigDecimal.ZERO
                                        else -> it.getRealMoney(r.price) > BigDecimal.ZERO
                                    }
                                }
                                // Picks the usable coupon with the largest getRealMoney for this
                                // price. On ties, maxBy keeps the first such coupon in list order.
                                val max = usable.maxBy { it.getRealMoney(r.price) }
                                mRootView.updateTj(generation, max)
                            } else {
                                mRootView.updateTj(generation, null)
                            }
                        } ?: mRootView.updateTj(generation, null)
                    }

                    // Errors produce a null recommendation for this generation instead of a toast
                    // or the inherited handling.
                    override fun onError(t: Throwable) {
                        mRootView.updateTj(generation, null)
                    }
                })
    }
}
