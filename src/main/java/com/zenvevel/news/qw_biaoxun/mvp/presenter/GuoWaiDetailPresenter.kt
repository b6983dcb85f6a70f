/*
 * Fetches the detail of one foreign-tender item for an activity-scoped view and hands the result
 * to the view's updateDetail. The request goes through the RxUtils.load transformer, which is
 * bound to the view and this presenter. Failures go through an ErrorHandleSubscriber on the
 * injected error handler.
 */
package com.zenvevel.news.qw_biaoxun.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiDetailContract
import com.zenvevel.news.qwcls.GuoWaiItem
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class GuoWaiDetailPresenter @Inject constructor(model: GuoWaiDetailContract.Model, rootView: GuoWaiDetailContract.View) : BasePresenter<GuoWaiDetailContract.Model, GuoWaiDetailContract.View>(model, rootView) {
    /**
     * Injected after construction, and getDetail reads it, so calling getDetail earlier throws.
     */
    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mAppManager : AppManager
    @Inject
    lateinit var mApplication : Application

    /**
     * A null id reaches the model as null; any other id is sent as text, so 42 becomes "42".
     * tabName passes through unchanged.
     */
    fun getDetail(id : Int?, tabName : String?) {
        val handler = mErrorHandler
        mModel.getGuoWaiDetail(id?.toString(), tabName).compose(RxUtils.load(mRootView, this))
                      .subscribe(object : ErrorHandleSubscriber<GuoWaiItem>(handler) {
                          override fun onNext(info : GuoWaiItem) {
                              mRootView.updateDetail(info)
                          }

                          override fun onError(t : Throwable) {
                              // The handler is checked as a plain object against ErrorHandlerFactory
                              val anyHandler : Any = handler
                              // Errors go directly to the handler only if it is an
                              // ErrorHandlerFactory; any other handler falls back to the
                              // superclass onError.
                              if (anyHandler is ErrorHandlerFactory) {
                                  anyHandler.handleError(t)
                              } else {
                                  super.onError(t)
                              }
                          }
                      })
    }

}
