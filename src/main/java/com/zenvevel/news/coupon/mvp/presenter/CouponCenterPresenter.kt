/*
 * Drives the coupon center screen: getData loads the currently valid VIP coupons through the model
 * and hands the list to the view, while get reports the use of one coupon by id and tells the view
 * which list position succeeded. Both requests pass through RxUtils.load with the view and this
 * presenter. Both send failures to the injected error handler when it is an ErrorHandlerFactory,
 * and otherwise to the subscriber's default onError handling.
 */
package com.zenvevel.news.coupon.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.CouponValid
import com.zenvevel.news.coupon.mvp.contract.CouponCenterContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class CouponCenterPresenter @Inject constructor(model: CouponCenterContract.Model, rootView: CouponCenterContract.View) : BasePresenter<CouponCenterContract.Model, CouponCenterContract.View>(model, rootView) {
    /**
     * Field injection fills these three fields after construction; reading one earlier throws
     * UninitializedPropertyAccessException, so call the methods only once injection is done.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData() {
        val errorHandler = mErrorHandler
        // The view is captured at subscription time
        val rootView = mRootView
        // NetListExtFunc turns the response into the plain List<CouponValid> that the subscriber
        // expects.
        mModel.queryVipCouponValid()
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<CouponValid>>(errorHandler) {
                    override fun onNext(t: List<CouponValid>) {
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

    /**
     * position is only passed back to the view, while id is what the model sends. Unlike getData,
     * this reads mRootView when the result arrives instead of capturing it beforehand.
     */
    fun get(position: Int, id: Int) {
        val errorHandler = mErrorHandler
        mModel.uploadVipCouponUsage(id)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(errorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.getOk(position)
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
