/*
 * Loads the industry list for a fragment's view and passes it to setIndustrySuc, sending errors to
 * the injected RxErrorHandler. It follows the same request flow as the industry load in the
 * company-tracking presenter, but has no company search.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectAreaContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class TrackProjectAreaPresenter
@Inject constructor(model: TrackProjectAreaContract.Model, rootView: TrackProjectAreaContract.View) :
        BasePresenter<TrackProjectAreaContract.Model, TrackProjectAreaContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Every call starts a new request, and setIndustrySuc receives the list unfiltered as the
    // model emits it.
    fun getIndustry() {
        val errorHandler = mErrorHandler
        // The view is captured when subscribing
        val view = mRootView
        mModel.getIndustry()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<String>>(errorHandler) {
                    override fun onNext(list: List<String>) {
                        view.setIndustrySuc(list)
                    }

                    // An ErrorHandlerFactory handler gets the error through handleError; any other
                    // handler uses the subscriber's default onError.
                    override fun onError(t: Throwable) {
                        if (errorHandler is ErrorHandlerFactory) {
                            (errorHandler as ErrorHandlerFactory).handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }
}
