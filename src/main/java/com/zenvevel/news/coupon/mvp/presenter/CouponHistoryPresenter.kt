/*
 * Fetches how many coupon usage records exist for one usage status and reports that count to the
 * view. getNumber reads the stored account id and sends a list query through the model. It passes
 * only total_count from the response to updateCount, together with the same status, so the view
 * can match each count to its status. Errors go to the injected error handler.
 */
package com.zenvevel.news.coupon.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.mvp.contract.CouponHistoryContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class CouponHistoryPresenter @Inject constructor(model: CouponHistoryContract.Model, rootView: CouponHistoryContract.View)
    : BasePresenter<CouponHistoryContract.Model, CouponHistoryContract.View>(model, rootView) {

    /**
     * These fields are injected after construction, so getNumber must not run before injection, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getNumber(status: Int) {
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        // The request asks for page -2 with page_size 10, but the records themselves are never
        // read; onNext uses only the total.
        mModel.queryVipCouponUsageList(CouponUsageListR(
                accountId, coupon_usage_status = status, page = -2, page_size = 10
        ))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CouponUsageList>>(mErrorHandler) {
                    override fun onNext(data: NetListExt<CouponUsageList>) {
                        mRootView.updateCount(status, data.total_count)
                    }

                    override fun onError(t: Throwable) {
                        // Hand the error to the handler directly when it is a factory itself
                        val handler: Any = mErrorHandler
                        // If the injected handler object also implements ErrorHandlerFactory, it
                        // handles the error directly; otherwise the base subscriber's onError
                        // takes over.
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

}
