/*
 * Fetches paged GetBidE lists for a fragment-scoped screen through two parallel paths, getBid and
 * getZid, which take the same RRecentBid body. Each path runs the model's stream through the
 * shared RxUtils.load transformer and routes failures to the injected RxErrorHandler. A successful
 * ListPageCount goes to the view callback that belongs to that path.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.mvp.contract.TenderNoticeSearchContract
import com.zenvevel.news.request.RRecentBid
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class TenderNoticeSearchPresenter @Inject constructor(model: TenderNoticeSearchContract.Model, rootView: TenderNoticeSearchContract.View)
    : BasePresenter<TenderNoticeSearchContract.Model, TenderNoticeSearchContract.View>(model, rootView) {


    /**
     * Filled by field injection after construction, so it must not be read from the constructor;
     * each subscriber below is built with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getBid(body: RRecentBid) {
        mModel.getBid(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<GetBidE>>(mErrorHandler) {
                    // The null-safe call drops the page if the view reference is null when results
                    // arrive.
                    override fun onNext(t: ListPageCount<GetBidE>) {
                        mRootView?.setRecentBidSuc(t)
                    }
                })
    }

    fun getZid(body: RRecentBid) {
        mModel.getZid(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<GetBidE>>(mErrorHandler) {
                    override fun onNext(t: ListPageCount<GetBidE>) {
                        mRootView?.setRecentZidSuc(t)
                    }
                })
    }
}
