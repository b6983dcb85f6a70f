/*
 * Uploads an RCode body through the model and reports the outcome to the view. The model's stream
 * is composed with RxUtils.load, bound to both the view and this presenter, and then consumed by
 * an ErrorHandleSubscriber built on the injected RxErrorHandler.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application

import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.mvp.contract.WriteCodeContract
import com.zenvevel.news.vip.request.RCode
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WriteCodePresenter
@Inject
constructor(model: WriteCodeContract.Model, rootView: WriteCodeContract.View) :
    BasePresenter<WriteCodeContract.Model, WriteCodeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun upload(body: RCode) {
        mModel.uploadCode(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // Runs for each emitted item, whatever its value. The view only ever receives
                    // true here, because failures go to onError instead.
                    mRootView.uploadResult(true)
                }

                override fun onError(t: Throwable) {
                    // Shows the throwable's message, which ifBlankTo replaces with the fixed
                    // failure text.
                    mRootView.toast(t.message.ifBlankTo("提交失败"))
                }
            })
    }

}
