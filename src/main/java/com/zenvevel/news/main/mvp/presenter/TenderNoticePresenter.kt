/*
 * Serves a tender notice fragment by loading industry names, areas, recent bids and recent zid
 * results from the model and sending each to its own View setter. Three methods use RxUtils.load
 * with the view and this presenter. getArea instead uses RxUtils.io_main plus addDispose. Every
 * subscriber is an ErrorHandleSubscriber on the injected RxErrorHandler, so only successful values
 * reach the view, and mRootView is called with a safe call throughout.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.mvp.contract.TenderNoticeContract
import com.zenvevel.news.request.RRecentBid
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class TenderNoticePresenter @Inject constructor(model: TenderNoticeContract.Model, rootView: TenderNoticeContract.View)
    : BasePresenter<TenderNoticeContract.Model, TenderNoticeContract.View>(model, rootView) {
    /**
     * This is shared by all four subscribers. Because it is lateinit, it must be injected before
     * any request method runs.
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
                    override fun onNext(data: List<String>) {
                        // The safe call means a null view makes this result get dropped without an
                        // exception.
                        mRootView?.setIndustrySuc(data)
                    }
                })
    }

    fun getArea() {
        mModel.getArea()
                .compose(RxUtils.io_main())
                .doOnSubscribe { addDispose(it) }
                .subscribe(object : ErrorHandleSubscriber<TenderAreaListE>(mErrorHandler) {
                    override fun onNext(data: TenderAreaListE) {
                        mRootView?.setAreaSuc(data)
                    }
                })
    }

    /**
     * The same RRecentBid body type drives both getBid and getZid. Only the model call and the
     * view setter differ between them.
     */
    fun getBid(body: RRecentBid) {
        mModel.getBid(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<GetBidE>>(mErrorHandler) {
                    override fun onNext(data: ListPageCount<GetBidE>) {
                        mRootView?.setRecentBidSuc(data)
                    }
                })
    }

    /**
     * The page of results goes to setRecentZidSuc as a whole ListPageCount. Callers change pages
     * by sending a new body.
     */
    fun getZid(body: RRecentBid) {
        mModel.getZid(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<GetBidE>>(mErrorHandler) {
                    override fun onNext(data: ListPageCount<GetBidE>) {
                        mRootView?.setRecentZidSuc(data)
                    }
                })
    }
}
