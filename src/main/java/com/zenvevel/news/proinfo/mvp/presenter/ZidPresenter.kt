/*
 * Loads industry names, area data and two paged lists through the model and passes each result to
 * a matching view setter. Every method subscribes to a model observable through an RxUtils
 * transformer, casts the untyped item in onNext, and sends errors to the injected RxErrorHandler.
 * getBid and getZid share the same first-page step, which places a fixed extra GetBidE entry into
 * a copy of the list before the view sees it. The lateinit fields are injected after construction,
 * so they must be set before any method runs.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.proinfo.mvp.contract.ZidContract
import com.zenvevel.news.request.RRecentBid
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class ZidPresenter @Inject constructor(model: ZidContract.Model, rootView: ZidContract.View) : BasePresenter<ZidContract.Model, ZidContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    @SuppressLint("CheckResult")
    fun getIndustry() {
        val view = mRootView
        mModel.getIndustry()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The cast is not checked against the element type, so a list of another
                        // type gets through here and fails only when its elements are used as
                        // String.
                        val list = t as List<String>
                        view.setIndustrySuc(list)
                    }

                    override fun onError(t: Throwable) {
                        // When the handler is an ErrorHandlerFactory, the error goes to its
                        // handleError; otherwise the subscriber's own onError handles it.
                        if (mErrorHandler is ErrorHandlerFactory) (mErrorHandler as ErrorHandlerFactory).handleError(t)
                        else super.onError(t)
                    }
                })
    }

    @SuppressLint("CheckResult")
    fun getArea() {
        val view = mRootView
        mModel.getArea()
                .compose(RxUtils.io_main())
                .doOnSubscribe { addDispose(it) }
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.setAreaSuc(t as TenderAreaListE)
                    }

                    override fun onError(t: Throwable) {
                        if (mErrorHandler is ErrorHandlerFactory) (mErrorHandler as ErrorHandlerFactory).handleError(t)
                        else super.onError(t)
                    }
                })
    }

    // On the first page, a "more applications" entry is inserted at position 3 (or appended to shorter lists)
    @SuppressLint("CheckResult")
    fun getBid(body: RRecentBid) {
        mModel.getBid(body)
                .compose(RxUtils.loadResponsiveList(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        val e = t as ListPageCount<GetBidE>
                        // The page is compared as a string, so only the exact value "1" gets the
                        // extra entry. Every other page goes to the view unchanged.
                        if (body.page == "1") {
                            // toMutableList builds a new list, so the response's own list is left
                            // as it is, and the changed copy reaches the view through e.copy.
                            e.list?.toMutableList()?.let {
                                // An empty first page gets no extra entry and is passed on as
                                // received.
                                if (it.isEmpty()) {
                                    mRootView.setRecentBidSuc(e)
                                } else {
                                    // With 2 items the entry is appended at index 2. With 3 items
                                    // it is appended at index 3, the same place an insert would
                                    // put it. With 5 items it is inserted at index 3, and the old
                                    // items 3 and 4 move to 4 and 5.
                                    if (it.size < 4) it.add(GetBidE(msg = "项目管理系统", picType = 1, moreString = "更多应用"))
                                    else it.add(3, GetBidE(msg = "项目管理系统", picType = 1, moreString = "更多应用"))
                                    mRootView.setRecentBidSuc(e.copy(list = it))
                                }
                            } ?: mRootView.setRecentBidSuc(e)
                        } else {
                            mRootView.setRecentBidSuc(e)
                        }
                    }

                    override fun onError(t: Throwable) {
                        if (mErrorHandler is ErrorHandlerFactory) (mErrorHandler as ErrorHandlerFactory).handleError(t)
                        else super.onError(t)
                    }
                })
    }

    // On the first page, a "more applications" entry is inserted at position 3 (or appended to shorter lists)
    @SuppressLint("CheckResult")
    fun getZid(body: RRecentBid) {
        // This follows the same flow as getBid but reports through setRecentZidSuc, so the same
        // page and size rules decide where its entry goes.
        mModel.getZid(body)
                .compose(RxUtils.loadResponsiveList(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        val e = t as ListPageCount<GetBidE>
                        if (body.page == "1") {
                            e.list?.toMutableList()?.let {
                                if (it.isEmpty()) {
                                    mRootView.setRecentZidSuc(e)
                                } else {
                                    // Same placement as getBid, but this entry uses picType = 0 where
                                    // getBid's uses 1.
                                    if (it.size < 4) it.add(GetBidE(msg = "经营投标系统", picType = 0, moreString = "更多应用"))
                                    else it.add(3, GetBidE(msg = "经营投标系统", picType = 0, moreString = "更多应用"))
                                    mRootView.setRecentZidSuc(e.copy(list = it))
                                }
                            } ?: mRootView.setRecentZidSuc(e)
                        } else {
                            mRootView.setRecentZidSuc(e)
                        }
                    }

                    override fun onError(t: Throwable) {
                        if (mErrorHandler is ErrorHandlerFactory) (mErrorHandler as ErrorHandlerFactory).handleError(t)
                        else super.onError(t)
                    }
                })
    }

}
