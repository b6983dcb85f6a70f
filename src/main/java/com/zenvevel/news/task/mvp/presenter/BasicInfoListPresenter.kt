/*
 * Issues paged company queries for a fragment and forwards each result to the view. Each of the
 * six public methods builds the same string parameter map from page, pageSize, companyId and uid,
 * and adds company_type only when one is given. It then calls the matching model query and routes
 * it through RxUtils.load with the view and this presenter. Each emitted DataListExt goes to the
 * view method of the same name with an E suffix. Failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, so the view receives only successful results.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.BasicInfoE
import com.zenvevel.news.task.mvp.contract.BasicInfoListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 企业信息查询
 */
@FragmentScope
class BasicInfoListPresenter @Inject constructor(model: BasicInfoListContract.Model, rootView: BasicInfoListContract.View)
    : BasePresenter<BasicInfoListContract.Model, BasicInfoListContract.View>(model, rootView) {
    /**
     * The error handler, application and app manager are field-injected after construction, so
     * they are usable only once injection has run. The methods here use only mErrorHandler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * page and pageSize are sent as decimal strings, so page 2 with pageSize 20 becomes page=2 and
     * pageSize=20 in the map, and uid defaults to 1.
     */
    fun findStockByCompany(page: Int, pageSize: Int, companyId: String, uid: String = "1", company_type: String? = null) {
        val params: HashMap<String, String> = hashMapOf("uid" to uid, "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "companyId" to companyId)
        // A null company_type leaves the key out of the map entirely rather than sending an empty
        // value.
        if (company_type != null) params["company_type"] = company_type
        mModel.findStockByCompany(params)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<BasicInfoE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<BasicInfoE>>) {
                        mRootView.findStockByCompanyE(t)
                    }
                })
    }

    /**
     * Uses the same parameter map and defaults as findStockByCompany and calls the model's
     * findBranchByCompany.
     */
    fun findBranchByCompany(page: Int, pageSize: Int, companyId: String, uid: String = "1", company_type: String? = null) {
        val params: HashMap<String, String> = hashMapOf("uid" to uid, "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "companyId" to companyId)
        if (company_type != null) params["company_type"] = company_type
        mModel.findBranchByCompany(params)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<BasicInfoE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<BasicInfoE>>) {
                        mRootView.findBranchByCompanyE(t)
                    }
                })
    }

    /**
     * Only the model call and the view callback differ from the other query methods.
     */
    fun findInvestmentByCompany(page: Int, pageSize: Int, companyId: String, uid: String = "1", company_type: String? = null) {
        val params: HashMap<String, String> = hashMapOf("uid" to uid, "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "companyId" to companyId)
        if (company_type != null) params["company_type"] = company_type
        mModel.findInvestmentByCompany(params)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<BasicInfoE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<BasicInfoE>>) {
                        mRootView.findInvestmentByCompanyE(t)
                    }
                })
    }

    /**
     * Calls the model's findChangeByCompany with the shared parameter map. page and pageSize have
     * no defaults, so callers must supply both.
     */
    fun findChangeByCompany(page: Int, pageSize: Int, companyId: String, uid: String = "1", company_type: String? = null) {
        val params: HashMap<String, String> = hashMapOf("uid" to uid, "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "companyId" to companyId)
        if (company_type != null) params["company_type"] = company_type
        mModel.findChangeByCompany(params)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<BasicInfoE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<BasicInfoE>>) {
                        mRootView.findChangeByCompanyE(t)
                    }
                })
    }

    /**
     * Calls findPersonByCompany on the model with the shared parameter map and forwards the result
     * to findPersonByCompanyE.
     */
    fun findPersonByCompany(page: Int, pageSize: Int, companyId: String, uid: String = "1", company_type: String? = null) {
        val params: HashMap<String, String> = hashMapOf("uid" to uid, "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "companyId" to companyId)
        if (company_type != null) params["company_type"] = company_type
        mModel.findPersonByCompany(params)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<BasicInfoE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<BasicInfoE>>) {
                        mRootView.findPersonByCompanyE(t)
                    }
                })
    }

    /**
     * Last of the six query methods built this way. Here the model call is findTaxByCompany and
     * the view callback is findTaxByCompanyE.
     */
    fun findTaxByCompany(page: Int, pageSize: Int, companyId: String, uid: String = "1", company_type: String? = null) {
        val params: HashMap<String, String> = hashMapOf("uid" to uid, "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "companyId" to companyId)
        if (company_type != null) params["company_type"] = company_type
        mModel.findTaxByCompany(params)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<BasicInfoE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<BasicInfoE>>) {
                        // The whole DataListExt wrapper is passed on unchanged rather than only
                        // its inner list.
                        mRootView.findTaxByCompanyE(t)
                    }
                })
    }
}
