/*
 * Presenter for the recent-tenders activity that declares no requests of its own. It only binds
 * the model and view through BasePresenter and receives the error handler, application and app
 * manager by field injection.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.RecentTendersContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class RecentTendersPresenter @Inject constructor(model: RecentTendersContract.Model, rootView: RecentTendersContract.View)
    : BasePresenter<RecentTendersContract.Model, RecentTendersContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
