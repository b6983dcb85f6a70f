/*
 * Presenter bound to MoreAppContract's model and view through BasePresenter, with the error
 * handler, Application and AppManager injected as fields. It defines no methods of its own, so it
 * makes no requests.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.news.proinfo.mvp.contract.MoreAppContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MoreAppPresenter @Inject
constructor(model: MoreAppContract.Model, rootView: MoreAppContract.View) : BasePresenter<MoreAppContract.Model, MoreAppContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
