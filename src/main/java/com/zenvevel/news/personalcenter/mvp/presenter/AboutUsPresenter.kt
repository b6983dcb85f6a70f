/*
 * Presenter for the about-us screen that holds only injected collaborators and makes no requests
 * or view calls of its own; its model and view reach the base class through the constructor.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.news.personalcenter.mvp.contract.AboutUsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AboutUsPresenter @Inject constructor(model: AboutUsContract.Model, rootView: AboutUsContract.View)
    : BasePresenter<AboutUsContract.Model, AboutUsContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
