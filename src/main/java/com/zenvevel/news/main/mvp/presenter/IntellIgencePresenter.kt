/*
 * Fetches the intelligence list for a company and gives it to the view. Unlike the other
 * presenters shown here, it is scoped to an activity rather than a fragment.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.main.mvp.contract.IntellIgenceContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class IntellIgencePresenter @Inject
constructor(model: IntellIgenceContract.Model, rootView: IntellIgenceContract.View) :
    BasePresenter<IntellIgenceContract.Model, IntellIgenceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    // The companyId is sent to the model as given. Only the inner data list reaches setListData,
    // not the Data wrapper around it, and errors go to mErrorHandler.
    fun getIntelligence(companyId: Int) {
        mModel!!.getIntelligence(companyId)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Data<List<IntelligenceE>>>(mErrorHandler) {
                override fun onNext(data: Data<List<IntelligenceE>>) {
                    mRootView.setListData(data.data)
                }
            })
    }


}
