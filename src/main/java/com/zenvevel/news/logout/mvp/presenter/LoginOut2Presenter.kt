/*
 * Presenter for the second logout step, shaped like the first. Dagger constructs it with the
 * step's model and view, then injects the three fields below, and it defines no methods.
 */
package com.zenvevel.news.logout.mvp.presenter

import android.app.Application
import com.zenvevel.news.logout.mvp.contract.LoginOut2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LoginOut2Presenter @Inject constructor(model: LoginOut2Contract.Model, rootView: LoginOut2Contract.View) : BasePresenter<LoginOut2Contract.Model, LoginOut2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
