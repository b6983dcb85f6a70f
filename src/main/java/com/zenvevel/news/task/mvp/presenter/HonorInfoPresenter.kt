/*
 * Loads data for an honor screen and hands it to the view: queryHonor fetches honor types, and
 * getComName searches company names by key and uid. Each request goes through the injected model,
 * is composed with RxUtils.load using the view and this presenter, and is consumed by an
 * ErrorHandleSubscriber built on the injected error handler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.extension.convertListFilterNull
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.contract.HonorInfoContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class HonorInfoPresenter @Inject constructor(model: HonorInfoContract.Model, rootView: HonorInfoContract.View) :
    BasePresenter<HonorInfoContract.Model, HonorInfoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryHonor() {
        mModel.queryHonorType()
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<HonorTypeE>>(mErrorHandler) {
                override fun onNext(t: List<HonorTypeE>) {
                    mRootView.setHonorType(t)
                }
            })
    }

    fun getComName(key: String, uid: String, showLoading: Boolean = false) {
        // Each returned item is reduced to its company_name through convertListFilterNull, so the
        // view receives an ArrayList<String> rather than the raw items; showLoading defaults to
        // false.
        mModel.searchComName(key, uid)
            .compose(RxUtils.load(mRootView, this, showLoading))
            .map { it.convertListFilterNull { item -> item.company_name } }
            .subscribe(object : ErrorHandleSubscriber<ArrayList<String>>(mErrorHandler) {
                override fun onNext(t: ArrayList<String>) {
                    mRootView.setComName(t)
                }

                // When the injected handler is an ErrorHandlerFactory, errors go straight to its
                // handleError; any other handler falls back to the default subscriber behavior.
                override fun onError(t: Throwable) {
                    mErrorHandler.let {
                        if (it is ErrorHandlerFactory) it.handleError(t)
                        else super.onError(t)
                    }
                }
            })
    }
}
