/*
 * Gives the project detail screen a presenter that holds the injected error handler, application
 * and app manager but makes no requests of its own; the model and view reach BasePresenter through
 * the injected constructor.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter

import android.app.Application
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MyProjectDetailPresenter
@Inject
constructor(model: MyProjectDetailContract.Model, rootView: MyProjectDetailContract.View) :
    BasePresenter<MyProjectDetailContract.Model, MyProjectDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
