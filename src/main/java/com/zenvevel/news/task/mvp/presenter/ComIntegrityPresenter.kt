/*
 * Fetches one sincerity record by id and hands it to the view. The model's request goes through
 * the shared RxUtils.load transformer, bound to the view and this presenter. An
 * ErrorHandleSubscriber then routes failures to the injected RxErrorHandler, so only a successful
 * item reaches setSincerityInfo.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.SincerityInfoE
import com.zenvevel.news.task.mvp.contract.ComIntegrityContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ComIntegrityPresenter @Inject constructor(model: ComIntegrityContract.Model, rootView: ComIntegrityContract.View)
    : BasePresenter<ComIntegrityContract.Model, ComIntegrityContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    /**
     * Set by field injection after construction. sincerityInfo reads it when subscribing, so
     * calling that method earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun sincerityInfo(id: String) {
        mModel.sincerityInfo(id)
            .compose(RxUtils.load<SincerityInfoE>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<SincerityInfoE>(mErrorHandler) {
                override fun onNext(t: SincerityInfoE) {
                    mRootView.setSincerityInfo(t)
                }
            })
    }
}
