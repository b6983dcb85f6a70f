/*
 * Creates the collect screen's presenter in activity scope from its model and view, and receives
 * an error handler, the application and the app manager by member injection. It declares no
 * requests of its own.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.news.personalcenter.mvp.contract.CollectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CollectPresenter @Inject
constructor(model: CollectContract.Model, rootView: CollectContract.View) :
        BasePresenter<CollectContract.Model, CollectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
