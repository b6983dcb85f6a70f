/*
 * Presenter for the focus screen that only receives the injected error handler, Application and
 * AppManager. It defines no request methods, so anything it does comes from BasePresenter.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.news.personalcenter.mvp.contract.MyFocusContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MyFocusPresenter @Inject constructor(model: MyFocusContract.Model, rootView: MyFocusContract.View) :
        BasePresenter<MyFocusContract.Model, MyFocusContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

}
