/*
 * Wires the honor detail model and view into BasePresenter and receives an error handler, app
 * manager and application through field injection; it adds no requests of its own.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.ComHonorDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ComHonorDetailPresenter @Inject constructor(model: ComHonorDetailContract.Model, rootView: ComHonorDetailContract.View)
    :BasePresenter<ComHonorDetailContract.Model, ComHonorDetailContract.View>(model,rootView){
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
}
