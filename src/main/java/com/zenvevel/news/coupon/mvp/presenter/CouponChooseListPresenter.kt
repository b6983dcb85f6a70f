/*
 * Loads the coupons a member can and cannot apply to an order of a given price. It builds the
 * request from the stored account id and that price, passes one of the two returned lists to the
 * view, and broadcasts both list sizes on the event bus.
 */
package com.zenvevel.news.coupon.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.coupon.CouponUsageValidList
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.zenvevel.news.coupon.mvp.contract.CouponChooseListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import javax.inject.Inject

@FragmentScope
class CouponChooseListPresenter @Inject constructor(model: CouponChooseListContract.Model, rootView: CouponChooseListContract.View) : BasePresenter<CouponChooseListContract.Model, CouponChooseListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(type: Int, price: BigDecimal) {
        // Read from stored preferences under the key accountId on every call, so a changed account
        // is picked up the next time.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.queryVipCouponUsageValidList(CouponUsageValidListR(accountId, price))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        val obj = t as CouponUsageValidList
                        // Broadcast the valid / invalid counts
                        EventBus.getDefault().post(Pair(obj.valid_list.size, obj.invalid_list.size), "chooseListNum")
                        // A type of 1 selects valid_list; any other value, such as 2, selects
                        // invalid_list.
                        mRootView.updateData(if (type == 1) obj.valid_list else obj.invalid_list)
                    }

                    // Because super is not called, failures never reach mErrorHandler; the view
                    // just receives null instead of a list.
                    override fun onError(t: Throwable) {
                        mRootView.updateData(null)
                    }
                })
    }

}
