/*
 * Fragment-scoped presenter, unlike the activity-scoped ones beside it, so Dagger shares one
 * instance within its fragment component. It only holds its injected model, view, error handler,
 * app manager and application, and adds no methods.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.main.mvp.contract.ProposedProjectContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ProposedProjectPresenter
@Inject
constructor(model: ProposedProjectContract.Model, rootView: ProposedProjectContract.View) :
    BasePresenter<ProposedProjectContract.Model, ProposedProjectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
