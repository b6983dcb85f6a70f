/*
 * Runs a ChongQE query through the model and writes the returned keys back onto the same ChongQE
 * instance the caller passed in, then can finish the screen. Loading goes through the same
 * RxUtils.load wiring as the other presenter, and errors go through the same RxErrorHandler
 * wiring.
 */
package com.zenvevel.news.taskassay.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.mvp.contract.ChongQContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChongQPresenter
@Inject
constructor(
    model: ChongQContract.Model,
    rootView: ChongQContract.View
) : BasePresenter<ChongQContract.Model, ChongQContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun uploadOneData(data: ChongQE, id: Int, needFinish: Boolean = false) {
        mModel.run {
            getKeys(data, id)
                .compose(RxUtils.load(mRootView, this@ChongQPresenter))
                .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                    override fun onNext(t: FactorE) {
                        // This changes the caller's object in place and overwrites any keys
                        // already stored on it. It runs before finishWithData, so data.keys is
                        // already set when the screen finishes.
                        data.keys = t.keys
                        if (needFinish) {
                            mRootView.finishWithData()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        }
    }
}
