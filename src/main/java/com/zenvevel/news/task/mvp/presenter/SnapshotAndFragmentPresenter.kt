/*
 * A fragment-scoped presenter that passes its contract model and view to BasePresenter and
 * receives an error handler, the application and an app manager by field injection, but defines no
 * request methods of its own.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.news.task.mvp.contract.SnapshotAndFragmentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class SnapshotAndFragmentPresenter @Inject
constructor(model: SnapshotAndFragmentContract.Model, rootView: SnapshotAndFragmentContract.View) :
        BasePresenter<SnapshotAndFragmentContract.Model, SnapshotAndFragmentContract.View>(model, rootView) {
    // These lateinit fields are filled by injection after construction, so reading one before then
    // throws instead of returning null.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
