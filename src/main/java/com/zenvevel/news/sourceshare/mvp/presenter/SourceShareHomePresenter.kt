/*
 * Drives the source-share home screen. Each public method asks the model for one kind of data,
 * passes the stream through RxUtils.load with the view and this presenter, and hands the result to
 * a subscriber that pushes it into the view. getTypes and querySourceShareHot reduce the network
 * envelope to a plain list with NetListExtFunc, while getData passes the whole NetListExt on. The
 * methods share only the view and the injected error handler, so they can run in any order once
 * injection is done.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareHomeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class SourceShareHomePresenter @Inject constructor(model: SourceShareHomeContract.Model, view: SourceShareHomeContract.View)
    : BasePresenter<SourceShareHomeContract.Model, SourceShareHomeContract.View>(model, view) {

    /**
     * Set by field injection after construction, so calling a fetch method before that throws
     * UninitializedPropertyAccessException; every subscriber receives this same instance twice.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getTypes() {
        // Uses the model's stat query rather than the list query, and the resulting list reaches
        // the view through updateTypes.
        mModel.queryVipContributeTypeStat()
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc<QueryVipContributeType>())
                .subscribe(GetTypesSubscriber(mErrorHandler, mErrorHandler, mRootView))
    }

    fun querySourceShareHot() {
        // Always asks for page 0 with pageNum 3, so it ignores any paging state the view keeps;
        // the view later gets either the list or null.
        mModel.queryVipContributePriceList(QueryVipContributePriceR(page = 0, pageNum = 3))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc<QueryVipContributePrice>())
                .subscribe(QuerySourceShareHotSubscriber(mErrorHandler,mErrorHandler))
    }

    fun getData(r: QueryVipContributePriceR) {
        // There is no NetListExtFunc step here, so the view receives the whole NetListExt rather
        // than just its list, and load is called without the third argument.
        mModel.queryVipContributePriceList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(GetDataSubscriber(mErrorHandler, mErrorHandler, mRootView))
    }

    /**
     * Receives the unmapped NetListExt from getData; errorHandler and handler are the same
     * injected object, and errorHandler is kept as a property only for the type check in onError.
     */
    private class GetDataSubscriber(
            val errorHandler: RxErrorHandler,
            handler: RxErrorHandler,
            val view: SourceShareHomeContract.View
    ) : ErrorHandleSubscriber<NetListExt<QueryVipContributePrice>>(handler) {
        override fun onNext(t: NetListExt<QueryVipContributePrice>) {
            view.updateData(t)
        }

        override fun onError(t: Throwable) {
            // Errors go straight to handleError only when errorHandler is an ErrorHandlerFactory;
            // otherwise the base subscriber handles them.
            if (errorHandler is ErrorHandlerFactory)
                errorHandler.handleError(t)
            else
                super.onError(t)
        }
    }

    private class GetTypesSubscriber(
            val errorHandler: RxErrorHandler,
            handler: RxErrorHandler,
            val view: SourceShareHomeContract.View
    ) : ErrorHandleSubscriber<List<QueryVipContributeType>>(handler) {
        override fun onNext(t: List<QueryVipContributeType>) {
            view.updateTypes(t)
        }

        override fun onError(t: Throwable) {
            if (errorHandler is ErrorHandlerFactory)
                errorHandler.handleError(t)
            else
                super.onError(t)
        }
    }

    // Errors are not forwarded to the handler; the view just receives an empty result
    private inner class QuerySourceShareHotSubscriber(
            val errorHandler: RxErrorHandler,
            handler:RxErrorHandler
    ) : ErrorHandleSubscriber<List<QueryVipContributePrice>>(handler) {

        override fun onNext(t: List<QueryVipContributePrice>) {
            // Reaches mRootView directly because this class is inner, unlike the nested
            // subscribers, which take the view as a constructor argument.
            mRootView.updateSourceShare(t)
        }

        override fun onError(t: Throwable) {
            // Null, not an empty list, signals the failure, so updateSourceShare must accept a
            // nullable argument.
            mRootView.updateSourceShare(null)
        }
    }
}
