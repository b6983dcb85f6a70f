/*
 * Fetches a single detail record by id and shows it. queryDetail asks the model, applies
 * RxUtils.load with the view and this presenter, and sends the one Risk1DetailE to setDetail.
 * Failures are routed to mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.Risk1DetailE
import com.zenvevel.news.task.mvp.contract.Risk1DetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class Risk1DetailPresenter @Inject constructor(model: Risk1DetailContract.Model, rootView: Risk1DetailContract.View)
    : BasePresenter<Risk1DetailContract.Model, Risk1DetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Call this only after injection, because the subscriber reads mErrorHandler. Each call
     * subscribes to a new request.
     */
    fun queryDetail(id:String) {
        mModel.queryDetail(id)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<Risk1DetailE>(mErrorHandler) {
                    // This runs for every item the model's stream emits, and each item replaces
                    // what setDetail shows.
                    override fun onNext(t: Risk1DetailE) {
                        mRootView.setDetail(t)
                    }
                })
    }
}
