/*
 * Activity-scoped presenter that Dagger builds from the contract's Model and View. The error
 * handler, Application and AppManager arrive afterwards through field injection. It adds no
 * behaviour of its own beyond BasePresenter.
 */
package com.zenvevel.news.comm.mvp.presenter

import android.app.Application
import com.zenvevel.news.comm.mvp.contract.MultipleDataContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MultipleDataPresenter @Inject
constructor(model: MultipleDataContract.Model, rootView: MultipleDataContract.View) : BasePresenter<MultipleDataContract.Model, MultipleDataContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject     lateinit  var mApplication: Application
    @Inject      lateinit   var mAppManager: AppManager


}
