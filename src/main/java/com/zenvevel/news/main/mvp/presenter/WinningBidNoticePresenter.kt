/*
 * Presenter for a fragment-scoped screen that issues no requests of its own; it only holds the
 * model and view from its constructor and three injected fields: error handler, application and
 * app manager.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.news.main.mvp.contract.WinningBidNoticeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class WinningBidNoticePresenter @Inject constructor(model: WinningBidNoticeContract.Model, rootView: WinningBidNoticeContract.View)
    : BasePresenter<WinningBidNoticeContract.Model, WinningBidNoticeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
