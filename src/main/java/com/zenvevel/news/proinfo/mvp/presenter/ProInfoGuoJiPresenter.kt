/*
 * Fragment-scoped presenter tied to ProInfoGuoJiContract's model and view through BasePresenter,
 * with the error handler, Application and AppManager injected as fields. It adds no methods, so it
 * issues no requests itself.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoJiContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ProInfoGuoJiPresenter @Inject
constructor(model: ProInfoGuoJiContract.Model, rootView: ProInfoGuoJiContract.View) : BasePresenter<ProInfoGuoJiContract.Model, ProInfoGuoJiContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
