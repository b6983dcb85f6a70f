/*
 * Presenter that loads list pages for a search screen and hands them to its view. getData passes
 * the request to the model, applies the retained-list loader from RxUtils, and subscribes a
 * GetDataSubscriber, which forwards each page to updateData. Errors go straight to the handler
 * when it is also an ErrorHandlerFactory, and otherwise to the base subscriber's error handling.
 * Each call starts its own subscription, and nothing here cancels an earlier one.
 */
package com.zenvevel.news.qw_biaoxun.mvp.presenter

import com.zenvevel.news.qwcls.GuoNeiItem
import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiSearchContract
import com.zenvevel.news.qwcls.RGuoNei
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class GuoNeiSearchPresenter @Inject constructor(model: GuoNeiSearchContract.Model, rootView: GuoNeiSearchContract.View) :
    BasePresenter<GuoNeiSearchContract.Model, GuoNeiSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: RGuoNei) {
        mModel.getGuoNei(r)
            .compose(RxUtils.loadRetainedList(mRootView, this))
            .subscribe(GetDataSubscriber(mErrorHandler))
    }

    private inner class GetDataSubscriber(private val errorHandler: RxErrorHandler) :
        ErrorHandleSubscriber<ListPageCount<GuoNeiItem>>(errorHandler) {

        override fun onNext(t: ListPageCount<GuoNeiItem>) {
            mRootView.updateData(t)
        }

        override fun onError(t: Throwable) {
            val handler: Any = errorHandler
            if (handler is ErrorHandlerFactory) {
                handler.handleError(t)
            } else {
                super.onError(t)
            }
        }
    }
}
