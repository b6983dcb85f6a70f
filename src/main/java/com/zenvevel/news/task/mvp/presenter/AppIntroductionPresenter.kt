/*
 * Asks the model for one application's introduction data by its id and passes the whole list
 * wrapper to the activity's view. The request goes through RxUtils.load with the view and this
 * presenter, and failures are routed to the injected RxErrorHandler by the ErrorHandleSubscriber.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.entity.QueryAppApplicationBody
import com.zenvevel.news.task.mvp.contract.AppIntroductionContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AppIntroductionPresenter @Inject
constructor(
    model: AppIntroductionContract.Model,
    rootView: AppIntroductionContract.View
) : BasePresenter<AppIntroductionContract.Model, AppIntroductionContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryAppApplication(applicationId: Int){
        // Only applicationId changes between calls; every other body argument is the same fixed
        // value each time.
        mModel.queryAppApplication(QueryAppApplicationBody(0,0,20,applicationId))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<AppApplicationEntity>>(mErrorHandler) {
                // The wrapper is forwarded as it is, with no check for an empty or null result, so
                // the view must handle those cases itself.
                override fun onNext(t: NetListExt<AppApplicationEntity>) {
                    mRootView.setViewData(t)
                }
            })
    }

}
