/*
 * Activity-scoped presenter with no methods of its own: it keeps the model and view passed to
 * BasePresenter, plus an injected error handler, app manager and application that nothing in the
 * class reads.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.main.mvp.contract.PhotoBrowserContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PhotoBrowserPresenter @Inject
constructor(model: PhotoBrowserContract.Model, rootView: PhotoBrowserContract.View) :
    BasePresenter<PhotoBrowserContract.Model, PhotoBrowserContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
