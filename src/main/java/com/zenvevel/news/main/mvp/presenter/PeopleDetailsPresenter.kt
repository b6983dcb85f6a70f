/*
 * Activity-scoped presenter that only holds its injected model, view, error handler, app manager
 * and application. It declares no methods of its own, so everything it does comes from
 * BasePresenter.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.main.mvp.contract.PeopleDetailsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PeopleDetailsPresenter
@Inject
constructor(model: PeopleDetailsContract.Model, rootView: PeopleDetailsContract.View) :
    BasePresenter<PeopleDetailsContract.Model, PeopleDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
