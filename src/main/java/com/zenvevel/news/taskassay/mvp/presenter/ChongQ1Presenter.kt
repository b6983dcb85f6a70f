/*
 * Runs a ChongQingDesign query through the model and hands the returned keys to a callback from
 * the caller, then can close the screen. The model's stream is composed with RxUtils.load, given
 * this view and presenter. Failures reach the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.zenvevel.news.taskassay.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.mvp.contract.ChongQ1Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChongQ1Presenter
@Inject
constructor(
    model: ChongQ1Contract.Model,
    rootView: ChongQ1Contract.View
) : BasePresenter<ChongQ1Contract.Model, ChongQ1Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // needFinish defaults to false, so callers that only want the keys stay on the screen. onKeys
    // takes a nullable String, so it must cope with absent keys.
    fun uploadOneData(data: ChongQingDesign, id: Int, needFinish: Boolean = false, onKeys: (keys: String?) -> Unit) {
        mModel.run {
            getKeys(data, id)
                .compose(RxUtils.load(mRootView, this@ChongQ1Presenter))
                .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                    override fun onNext(t: FactorE) {
                        onKeys.invoke(t.keys)
                        // This check runs after onKeys has returned, so the callback has already
                        // seen the keys when finishWithData is called.
                        if (needFinish) {
                            mRootView.finishWithData()
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
        }
    }
}
