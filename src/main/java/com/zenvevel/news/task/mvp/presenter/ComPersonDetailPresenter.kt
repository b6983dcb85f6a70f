/*
 * Requests one person's details by uid and id and runs the request through RxUtils.load with the
 * view and this presenter. The resulting ComPersonE is passed to setPersonInfo. Failures go to the
 * injected RxErrorHandler through the ErrorHandleSubscriber instead of reaching the view.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.ComPersonDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ComPersonDetailPresenter @Inject constructor(model: ComPersonDetailContract.Model, rootView: ComPersonDetailContract.View)
    : BasePresenter<ComPersonDetailContract.Model, ComPersonDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    /**
     * Set by field injection after construction. getPersonMessage needs it when subscribing, so it
     * must not be called before injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getPersonMessage(uid: String, id: String) {
        mModel.getPersonMessage(uid, id)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<ComPersonE>(mErrorHandler) {
                override fun onNext(t: ComPersonE) {
                    mRootView.setPersonInfo(t)
                }
            })
    }
}
