/*
 * Loads a page of foreign-tender items from the model for a fragment-scoped view and pushes each
 * emitted page to the view's updateData. The model call is composed with the
 * RxUtils.loadRetainedList transformer, which is bound to the view and this presenter. It is then
 * subscribed with an ErrorHandleSubscriber built on the injected error handler.
 */
package com.zenvevel.news.qw_biaoxun.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiBiaoXunContract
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
class GuoWaiBiaoXunPresenter @Inject constructor(model: GuoWaiBiaoXunContract.Model, rootView: GuoWaiBiaoXunContract.View) : BasePresenter<GuoWaiBiaoXunContract.Model, GuoWaiBiaoXunContract.View>(model, rootView) {
    /**
     * Set by Dagger field injection after the constructor runs, so getData must only be called
     * after that; reading it earlier throws.
     */
    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mAppManager : AppManager
    @Inject
    lateinit var mApplication : Application

    fun getData(r : RGuoWai) {
        // Reading the field once here lets the anonymous subscriber below capture a plain local
        // value.
        val handler = mErrorHandler
        mModel.getGuoWai(r).compose(RxUtils.loadRetainedList(mRootView, this))
                      .subscribe(object : ErrorHandleSubscriber<ListPageCount<GuoWaiItem>>(handler) {
                          override fun onNext(pageCount : ListPageCount<GuoWaiItem>) {
                              mRootView.updateData(pageCount)
                          }

                          override fun onError(t : Throwable) {
                              // The handler is checked as a plain object against ErrorHandlerFactory
                              val anyHandler : Any = handler
                              // When the handler is itself an ErrorHandlerFactory, the error goes
                              // straight to it; otherwise the superclass onError handles it.
                              if (anyHandler is ErrorHandlerFactory) {
                                  anyHandler.handleError(t)
                              } else {
                                  super.onError(t)
                              }
                          }
                      })
    }

}
