/*
 * Runs a foreign-tender search through the model for a fragment-scoped search view and passes each
 * returned page to the view's updateData. The flow matches the list screen. The RGuoWai request is
 * composed with RxUtils.loadRetainedList, which is tied to the view and this presenter. It is then
 * subscribed with an ErrorHandleSubscriber that wraps the injected error handler.
 */
package com.zenvevel.news.qw_biaoxun.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiSearchContract
import com.zenvevel.news.qwcls.GuoWaiItem
import com.zenvevel.news.qwcls.RGuoWai
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class GuoWaiSearchPresenter @Inject constructor(model: GuoWaiSearchContract.Model, rootView: GuoWaiSearchContract.View) : BasePresenter<GuoWaiSearchContract.Model, GuoWaiSearchContract.View>(model, rootView) {
    /**
     * Filled by Dagger field injection once the presenter is built, so getData depends on it being
     * set first.
     */
    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mAppManager : AppManager
    @Inject
    lateinit var mApplication : Application

    fun getData(r : RGuoWai) {
        val handler = mErrorHandler
        // Each call starts a new subscription, and the request object r is passed to the model as
        // it is.
        mModel.getGuoWai(r).compose(RxUtils.loadRetainedList(mRootView, this))
                      .subscribe(object : ErrorHandleSubscriber<ListPageCount<GuoWaiItem>>(handler) {
                          override fun onNext(pageCount : ListPageCount<GuoWaiItem>) {
                              mRootView.updateData(pageCount)
                          }

                          override fun onError(t : Throwable) {
                              // The handler is checked as a plain object against ErrorHandlerFactory
                              val anyHandler : Any = handler
                              // Only a handler that is an ErrorHandlerFactory receives the error
                              // directly; otherwise the superclass onError takes it.
                              if (anyHandler is ErrorHandlerFactory) {
                                  anyHandler.handleError(t)
                              } else {
                                  super.onError(t)
                              }
                          }
                      })
    }

}
