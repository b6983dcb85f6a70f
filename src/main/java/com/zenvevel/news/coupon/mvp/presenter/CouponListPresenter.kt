/*
 * Loads one page of coupon usage records for a request built by the caller and hands the whole
 * response to the list view. Unlike the count presenters, it does not read the account id itself,
 * so the account, status and paging all come from the caller. It is scoped per fragment rather
 * than per activity.
 */
package com.zenvevel.news.coupon.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.mvp.contract.CouponListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class CouponListPresenter @Inject constructor(model: CouponListContract.Model, rootView: CouponListContract.View)
    : BasePresenter<CouponListContract.Model, CouponListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The request goes to the model unchanged.
     */
    fun getData(r: CouponUsageListR) {
        // onNext delivers through this reference, taken when getData is called, instead of reading
        // mRootView again when the response arrives.
        val view = mRootView
        mModel.queryVipCouponUsageList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CouponUsageList>>(mErrorHandler) {
                    override fun onNext(data: NetListExt<CouponUsageList>) {
                        view.updateData(data)
                    }

                    override fun onError(t: Throwable) {
                        // Hand the error to the handler directly when it is a factory itself
                        val handler: Any = mErrorHandler
                        // Same error path as the count presenters: a handler that is also an
                        // ErrorHandlerFactory handles the error itself; otherwise the base
                        // subscriber does.
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

}
