/*
 * Sends a caller-built sub-account upload request through the model's uploadVipBypass call and
 * tells the view through addSuc once a result arrives. The stream is composed with RxUtils.load,
 * bound to this view and presenter, and failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.UploadVipBypassR
import com.zenvevel.news.invoice.mvp.contract.SubAccountAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SubAccountAddPresenter @Inject constructor(model: SubAccountAddContract.Model, rootView: SubAccountAddContract.View)
    : BasePresenter<SubAccountAddContract.Model, SubAccountAddContract.View>(model, rootView) {

    /**
     * Every subscriber here is built with this handler, so failed requests reach one shared error
     * path; it must be injected before add runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun add(r: UploadVipBypassR) {
        mModel.uploadVipBypass(r).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.addSuc()
                }
            })
    }
}
