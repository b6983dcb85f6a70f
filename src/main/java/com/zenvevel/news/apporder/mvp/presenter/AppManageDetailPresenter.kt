/*
 * Presenter for the detail screen: getDetail fetches one VIP app by id and addOrder submits an
 * order. Each runs the model's Observable through RxUtils.load with the view and this presenter,
 * maps the wrapped response to a single item with NetAnyFunc, then passes that item to the view.
 * Errors reach the subscriber built on the injected RxErrorHandler.
 */
package com.zenvevel.news.apporder.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.apporder.VipAddOrder
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.VipAppR
import com.zenvevel.news.apporder.mvp.contract.AppManageDetailContract
import com.zenvevel.news.entity.OrderLectureEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class AppManageDetailPresenter @Inject constructor(model: AppManageDetailContract.Model, rootView: AppManageDetailContract.View) :
    BasePresenter<AppManageDetailContract.Model, AppManageDetailContract.View>(model, rootView) {
    /**
     * Used to build each subscriber and inside onError, so it must be injected before getDetail or
     * addOrder runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    /**
     * Wraps the id in a VipAppR, for example getDetail(5) sends VipAppR(5), and shows the mapped
     * VipApp through updateDetail.
     */
    fun getDetail(id: Int) = mModel.queryVipApp(VipAppR(id))
        .compose(RxUtils.load(mRootView, this))
        .map(NetAnyFunc())
        .subscribe(object : ErrorHandleSubscriber<VipApp?>(mErrorHandler) {
            override fun onNext(t: VipApp?) {
                // The non-null assertion throws if the mapped value is null, so updateDetail only
                // ever receives a non-null VipApp.
                mRootView.updateDetail(t!!)
            }

            override fun onError(t: Throwable) {
                val handler: Any = mErrorHandler
                if (handler is ErrorHandlerFactory) {
                    handler.handleError(t)
                } else {
                    super.onError(t)
                }
            }
        })

    /**
     * Sends the order and hands the OrderLectureEntity from the server's response to addOrderSuc.
     */
    fun addOrder(r: VipAddOrder) = mModel.uploadVipAppOrder(r)
        .compose(RxUtils.load(mRootView, this))
        .map(NetAnyFunc())
        .subscribe(object : ErrorHandleSubscriber<OrderLectureEntity?>(mErrorHandler) {
            override fun onNext(t: OrderLectureEntity?) {
                // As in getDetail, a null mapped value throws here instead of reaching
                // addOrderSuc.
                mRootView.addOrderSuc(t!!)
            }

            override fun onError(t: Throwable) {
                val handler: Any = mErrorHandler
                if (handler is ErrorHandlerFactory) {
                    handler.handleError(t)
                } else {
                    super.onError(t)
                }
            }
        })
}
