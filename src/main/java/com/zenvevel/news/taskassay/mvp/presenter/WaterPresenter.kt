/*
 * Sends one ShuiLiE record to the model's getKeys and copies the keys it returns onto that record.
 * Loading is handled by the RxUtils.load transformer for this view and presenter. Outcomes go to
 * an ErrorHandleSubscriber backed by the injected mErrorHandler. The record is changed
 * asynchronously, once onNext runs.
 */
package com.zenvevel.news.taskassay.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.mvp.contract.WaterContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WaterPresenter @Inject
constructor(model: WaterContract.Model, rootView: WaterContract.View) :
        BasePresenter<WaterContract.Model, WaterContract.View>(model, rootView) {
    // This field is injected after the constructor runs. If uploadOneData is called before
    // injection, reading this lateinit throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager



    fun uploadOneData(data: ShuiLiE, id: Int, needFinish: Boolean = false) {
        mModel.getKeys(data, id)
                .compose(RxUtils.load(mRootView, this@WaterPresenter))
                .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                    override fun onNext(t: FactorE) {
                        data.keys = t.keys
                        // The view is closed only when needFinish is true, and only after
                        // data.keys has been set.
                        if (needFinish) mRootView.finishWithData()
                    }

                    // The failure is printed and passed to the base subscriber's handling. The
                    // view stays open.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }
}
