/*
 * Presenter for a fragment that loads three things from its model (an industry list, an area list
 * and a page of recent bid entries) and forwards each result to the matching setter on the view.
 * Every request is an Rx stream subscribed with an ErrorHandleSubscriber built on the injected
 * mErrorHandler, and each subscriber overrides onError with the same branch. The industry and bid
 * requests go through RxUtils.load with the view and this presenter. The area request uses
 * RxUtils.io_main and registers its subscription itself.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.RecentGetBidE2
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.request.RRecentBid2
import com.zenvevel.news.task.mvp.contract.RecentTenderFContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class RecentTenderFPresenter @Inject constructor(model: RecentTenderFContract.Model, rootView: RecentTenderFContract.View)
    : BasePresenter<RecentTenderFContract.Model, RecentTenderFContract.View>(model, rootView) {

    /**
     * Dagger fills this by field injection after construction, so code that reads it before
     * injection would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getIndustry() {
        mModel.getIndustry()
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                override fun onNext(t: List<String>) {
                    mRootView.setIndustrySuc(t)
                }

                override fun onError(t: Throwable) {
                    // Let a handler that is itself an error factory deal with the error directly
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                }
            })
    }

    fun getArea() {
        // Unlike the other two requests, this one is not composed with RxUtils.load, so its
        // subscription is handed to addDispose here directly.
        mModel.getArea()
            .compose(RxUtils.io_main())
            .doOnSubscribe { addDispose(it) }
            .subscribe(object : ErrorHandleSubscriber<TenderAreaListE>(mErrorHandler) {
                override fun onNext(t: TenderAreaListE) {
                    mRootView.setAreaSuc(t)
                }

                override fun onError(t: Throwable) {
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                }
            })
    }

    fun getZid(body:RRecentBid2){
        mModel.getZid(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object :ErrorHandleSubscriber<DataListExt<List<RecentGetBidE2>>>(mErrorHandler){
                override fun onNext(t: DataListExt<List<RecentGetBidE2>>) {
                    mRootView.setRecentZidSuc(t)
                }

                override fun onError(t: Throwable) {
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                }
            })
    }
}
