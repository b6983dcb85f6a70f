/*
 * Fetches coupon usage history for a CouponUsageListR built by the caller and hands the whole
 * NetListExt wrapper, rather than a bare list, to the view. Errors go to the injected handler when
 * it is an ErrorHandlerFactory, and otherwise to ErrorHandleSubscriber's default onError.
 */
package com.zenvevel.news.coupon.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.mvp.contract.CouponHistoryListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class CouponHistoryListPresenter @Inject constructor(model: CouponHistoryListContract.Model, rootView: CouponHistoryListContract.View) : BasePresenter<CouponHistoryListContract.Model, CouponHistoryListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * r goes to the model as is, so the caller sets every filter it carries.
     */
    fun getData(r: CouponUsageListR) {
        // Copied to a local so that the subscriber's constructor and its onError use the same
        // handler instance.
        val errorHandler = mErrorHandler
        // The view is captured at subscription time
        val rootView = mRootView
        // No map step runs here, so the view receives the response type that the model emits.
        mModel.queryVipCouponUsageList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CouponUsageList>>(errorHandler) {
                    override fun onNext(t: NetListExt<CouponUsageList>) {
                        rootView.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }
}
