/*
 * Drives the source-share list screen with two independent requests. getData fetches a page of
 * prices and delivers the whole NetListExt to the view. getType fetches the type list, reduces it
 * to a plain list with NetListExtFunc and puts a catch-all entry at the front before delivering
 * it. Each stream passes through RxUtils.load with the view and this presenter, and each
 * subscriber sends errors to handleError when the injected handler is an ErrorHandlerFactory, or
 * otherwise to the base subscriber.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class SourceShareListPresenter @Inject constructor(model: SourceShareListContract.Model, view: SourceShareListContract.View)
    : BasePresenter<SourceShareListContract.Model, SourceShareListContract.View>(model, view) {


    /**
     * Set by injection after construction; calling getData or getType before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: QueryVipContributePriceR) {
        // Paging lives entirely in the request r that the caller builds; this presenter keeps no
        // page state between calls.
        mModel.queryVipContributePriceList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(GetDataSubscriber(mErrorHandler, mErrorHandler, mRootView))
    }

    fun getType() {
        mModel.queryVipContributeTypeList()
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc<QueryVipContributeType>())
                .map {
                    // Prepend an "all" entry ahead of the fetched types
                    it.toMutableList().apply {
                        // Inserted at index 0 after mapping, so the view's first entry is always
                        // this placeholder, and an empty fetched list becomes a one-element list.
                        // toMutableList builds a new list, so the mapped list itself is left
                        // unchanged.
                        add(0, QueryVipContributeType(0, 0, "全部", 0))
                    }
                }
                .subscribe(GetTypeSubscriber(mErrorHandler, mErrorHandler, mRootView))
    }

    private class GetDataSubscriber(
            val errorHandler: RxErrorHandler,
            handler: RxErrorHandler,
            val view: SourceShareListContract.View
    ) : ErrorHandleSubscriber<NetListExt<QueryVipContributePrice>>(handler) {
        override fun onNext(t: NetListExt<QueryVipContributePrice>) {
            view.updateData(t)
        }

        override fun onError(t: Throwable) {
            if (errorHandler is ErrorHandlerFactory)
                errorHandler.handleError(t)
            else
                super.onError(t)
        }
    }

    /**
     * Receives the type list that already carries the prepended entry, so the view never sees the
     * raw fetched list.
     */
    private class GetTypeSubscriber(
            val errorHandler: RxErrorHandler,
            handler: RxErrorHandler,
            val view: SourceShareListContract.View
    ) : ErrorHandleSubscriber<List<QueryVipContributeType>>(handler) {
        override fun onNext(t: List<QueryVipContributeType>) {
            view.updateType(t)
        }

        override fun onError(t: Throwable) {
            if (errorHandler is ErrorHandlerFactory)
                errorHandler.handleError(t)
            else
                super.onError(t)
        }
    }

}
