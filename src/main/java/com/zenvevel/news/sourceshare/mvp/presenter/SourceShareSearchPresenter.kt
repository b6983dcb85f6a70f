/*
 * Loads the search list of shared resources for a fragment-scoped view and pushes each result page
 * to that view. getData sends the request through the model, applies the RxUtils.load transformer
 * against the view as a BaseListView, and subscribes with an RxErrorHandler-backed subscriber.
 * Successful lists go to view.updateData, and failures go through the error handler.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareSearchContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class SourceShareSearchPresenter @Inject constructor(model: SourceShareSearchContract.Model, rootView: SourceShareSearchContract.View) :
        BasePresenter<SourceShareSearchContract.Model, SourceShareSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: QueryVipContributePriceR) {
        // The field values are copied into locals so the anonymous subscriber works with the
        // handler and view that were present when the request began.
        val errorHandler = mErrorHandler
        val view = mRootView
        // The root view must also implement BaseListView, or the cast in the next line throws
        // ClassCastException before any request is sent.
        mModel.queryVipContributePriceList(r)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryVipContributePrice>>(errorHandler) {
                    override fun onNext(t: NetListExt<QueryVipContributePrice>) {
                        view.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        // Delegate to the handler when it can process errors itself
                        val handler: Any = errorHandler
                        // When the injected handler is not an ErrorHandlerFactory, the base
                        // subscriber's own onError handles the error.
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }
}
