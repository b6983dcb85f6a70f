/*
 * Declares an activity-scoped presenter that only passes the model and view to BasePresenter and
 * receives three injected fields; it defines no requests of its own.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.CompetitiveAssay2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CompetitiveAssay2Presenter
@Inject
constructor(model: CompetitiveAssay2Contract.Model, rootView: CompetitiveAssay2Contract.View) : BasePresenter<CompetitiveAssay2Contract.Model, CompetitiveAssay2Contract.View>(model, rootView) {
    // These lateinit fields are set by member injection after construction, so reading one earlier
    // throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
