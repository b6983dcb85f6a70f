/*
 * Activity-scoped presenter that passes its model and view to BasePresenter and gets an error
 * handler, the Application and an AppManager by field injection; it declares no methods of its
 * own.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.news.personalcenter.mvp.contract.OrderContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OrderPresenter @Inject constructor(model: OrderContract.Model, rootView: OrderContract.View) : BasePresenter<OrderContract.Model, OrderContract.View>(model, rootView) {

    /**
     * Set by injection after the constructor returns, so these cannot be read during construction.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
