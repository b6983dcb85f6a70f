/*
 * Fetches one page of companies that match optional filters and hands the result to the view. The
 * filter arguments go straight to the model. The returned stream runs through RxUtils.load with
 * the view and this presenter. An ErrorHandleSubscriber subscribes to it, so failures are reported
 * through the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.zenvevel.news.task.mvp.contract.BuildingEnterpriseListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BuildingEnterpriseListPresenter @Inject
constructor(model: BuildingEnterpriseListContract.Model, rootView: BuildingEnterpriseListContract.View) : BasePresenter<BuildingEnterpriseListContract.Model, BuildingEnterpriseListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Every filter, including page, is a nullable String that defaults to null, so callers can
    // pass only the ones they need by name. Each value reaches the model unchanged and in the same
    // order.
    fun getCompanyByIntelligence(address : String? = null,
                                 capital_money : String? = null,
                                 company_name : String? = null,
                                 intelly_code : String? = null,
                                 page : String? = null) {
        mModel.getCompanyByIntelligence(address, capital_money, company_name, intelly_code, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ByIntelligenceE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<ByIntelligenceE>>) {
                        mRootView.setCompanyByIntelligence(t)
                    }
                    // This override only delegates to the base subscriber, which reports to
                    // mErrorHandler. Nothing in this subscriber calls the view when the request
                    // fails.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }
}
