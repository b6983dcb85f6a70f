/*
 * Activity-scoped presenter that only ties the BasicInformationContract model and view together
 * through BasePresenter. It declares no methods of its own, so no requests start here.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.BasicInformationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BasicInformationPresenter @Inject constructor(model: BasicInformationContract.Model, rootView: BasicInformationContract.View)
    : BasePresenter<BasicInformationContract.Model, BasicInformationContract.View>(model, rootView) {
    /**
     * Field-injected dependencies, available only after injection and not used by this class.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
