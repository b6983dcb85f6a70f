/*
 * Holds only the injected error handler, application and app manager for the coupon choose screen;
 * it defines no requests or view updates of its own.
 */
package com.zenvevel.news.coupon.mvp.presenter

import android.app.Application
import com.zenvevel.news.coupon.mvp.contract.CouponChooseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CouponChoosePresenter @Inject constructor(model: CouponChooseContract.Model, rootView: CouponChooseContract.View) : BasePresenter<CouponChooseContract.Model, CouponChooseContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
