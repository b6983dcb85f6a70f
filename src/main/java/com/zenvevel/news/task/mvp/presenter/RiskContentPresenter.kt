/*
 * Loads paged risk lists for a company in four categories. Each category has its own model query
 * and its own view setter. All four methods follow the same path: model call, RxUtils.load bound
 * to the view and this presenter, then an ErrorHandleSubscriber that forwards a successful
 * DataListExt page to the matching setRunRisk method. They share only the injected fields, so they
 * can be called in any order or side by side, and each call is a separate request.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.RunRiskE
import com.zenvevel.news.task.mvp.contract.RiskContentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class RiskContentPresenter @Inject constructor(model: RiskContentContract.Model, rootView: RiskContentContract.View)
    : BasePresenter<RiskContentContract.Model, RiskContentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * page defaults to 0 and company_type to null, and both reach the model unchanged. A caller
     * paging forward must pass the next page number itself.
     */
    fun queryRunRisk1(id: String, page: Int = 0, company_type: String?=null) {
        mModel.queryRunRisk1(id, page ,company_type)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<RunRiskE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<RunRiskE>>) {
                        // Each query is paired with the setter of the same number. All four lists
                        // are typed RunRiskE, so pairing the wrong ones would still compile.
                        mRootView.setRunRisk1(t)
                    }
                })
    }

    /**
     * Same flow as queryRunRisk1, but it uses the second model query and setter.
     */
    fun queryRunRisk2(id: String, page: Int = 0, company_type: String?=null) {
        mModel.queryRunRisk2(id, page ,company_type)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<RunRiskE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<RunRiskE>>) {
                        mRootView.setRunRisk2(t)
                    }
                })
    }

    /**
     * Same flow as queryRunRisk1, but it uses the third model query and setter.
     */
    fun queryRunRisk3(id: String, page: Int = 0, company_type: String?=null) {
        mModel.queryRunRisk3(id, page ,company_type)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<RunRiskE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<RunRiskE>>) {
                        mRootView.setRunRisk3(t)
                    }
                })
    }

    /**
     * Same flow as queryRunRisk1, but it uses the fourth model query and setter.
     */
    fun queryRunRisk4(id: String, page: Int = 0, company_type: String?=null) {
        mModel.queryRunRisk4(id, page ,company_type)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<RunRiskE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<RunRiskE>>) {
                        mRootView.setRunRisk4(t)
                    }
                })
    }
}
