/*
 * Loads per-type coupon usage statistics for the stored account and turns them into four counts
 * for the home view. getNumber queries the model and maps the response through NetListExtFunc into
 * a List<CouponUsageStat>. In onNext it totals coupon_counts by coupon_type. Failures follow the
 * same error path as the other coupon presenters.
 */
package com.zenvevel.news.coupon.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.coupon.CouponUsageStat
import com.zenvevel.news.coupon.CouponUsageStatR
import com.zenvevel.news.coupon.mvp.contract.CouponHomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class CouponHomePresenter @Inject constructor(model: CouponHomeContract.Model, rootView: CouponHomeContract.View)
    : BasePresenter<CouponHomeContract.Model, CouponHomeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Takes no arguments; the account id comes from stored data under the key "accountId".
     */
    fun getNumber() {
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.queryVipCouponUsageStat(CouponUsageStatR(
                accountId
        ))
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<CouponUsageStat>>(mErrorHandler) {
                    override fun onNext(data: List<CouponUsageStat>) {
                        // catea, cateb and cateInfo sum types 1, 2 and 3, and cateadd is their
                        // total, so records of any other type count nowhere. Suppose type 1 has 2,
                        // type 2 has 3, type 3 has 4 and type 4 has 5. The view then gets 2, 3, 4
                        // and 9 as the total. An empty list gives four zeros.
                        mRootView.updateNumber(
                                cateadd = data.filter { it.coupon_type == 1 }.sumBy { it.coupon_counts }
                                        + data.filter { it.coupon_type == 2 }.sumBy { it.coupon_counts }
                                        + data.filter { it.coupon_type == 3 }.sumBy { it.coupon_counts },
                                catea = data.filter { it.coupon_type == 1 }.sumBy { it.coupon_counts },
                                cateb = data.filter { it.coupon_type == 2 }.sumBy { it.coupon_counts },
                                cateInfo = data.filter { it.coupon_type == 3 }.sumBy { it.coupon_counts }
                        )
                    }

                    override fun onError(t: Throwable) {
                        // Hand the error to the handler directly when it is a factory itself
                        val handler: Any = mErrorHandler
                        // A handler that also implements ErrorHandlerFactory is called directly;
                        // any other handler goes through the base subscriber's onError.
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

}
