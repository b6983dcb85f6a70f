/*
 * Uploads one JiangSuE record through the model's getKeys call and writes the keys it returns back
 * onto that same record. The request runs through the RxUtils.load transformer, which is bound to
 * the view and this presenter. Its result goes to an ErrorHandleSubscriber built on the injected
 * mErrorHandler. The caller's object is changed in place, so its keys are only filled in after
 * onNext has run.
 */
package com.zenvevel.news.taskassay.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.mvp.contract.JiangSuContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class JiangSuPresenter @Inject
constructor(model: JiangSuContract.Model, rootView: JiangSuContract.View) :
        BasePresenter<JiangSuContract.Model, JiangSuContract.View>(model, rootView) {
    // This field is injected after the constructor runs. uploadOneData reads it when it
    // subscribes, so calling that method before injection fails on the uninitialized lateinit.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun uploadOneData(data: JiangSuE, id: Int, needFinish: Boolean = false) {
        mModel.getKeys(data, id)
                .compose(RxUtils.load(mRootView, this@JiangSuPresenter))
                .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                    override fun onNext(t: FactorE) {
                        data.keys = t.keys
                        // With the default needFinish of false, the view stays open after keys
                        // arrive.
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
