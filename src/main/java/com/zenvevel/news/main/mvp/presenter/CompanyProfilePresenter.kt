/*
 * Loads the data for a company profile screen and passes each result to the view. Each public
 * method starts one model request and applies the `load` transformer, bound to the view and this
 * presenter. It then hands the unwrapped value to one view setter. Failures normally go to the
 * injected RxErrorHandler through ErrorHandleSubscriber, but statistics, portrait and contact
 * requests override `onError` with their own handling. The methods keep no state between calls
 * beyond the injected dependencies, so they can be called in any order.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.extension.load
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.CompanyCountGroup
import com.zenvevel.news.main.mvp.contract.CompanyProfileContract
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ActivityScope
class CompanyProfilePresenter @Inject constructor(model: CompanyProfileContract.Model, rootView: CompanyProfileContract.View)
    : BasePresenter<CompanyProfileContract.Model, CompanyProfileContract.View>(model, rootView) {
    /**
     * The injected fields are lateinit, so they must not be read before injection has filled them
     * in.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getCompanyInfo(uid: String, companyId: String, company_name: String? = null, company_type: String? = null) {
        mModel.getCompanyInfo(uid, companyId, company_name, company_type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<CompanyInfoE>(mErrorHandler) {
                    override fun onNext(t: CompanyInfoE) {
                        mRootView.setCompanyInfo(t)
                    }
                })
    }

    /**
     * Runs one statistic request with a 20-second timeout. The subscriber is typed on T, so `load`
     * unwraps the `NetResponse<T>` envelope before `success` receives the payload.
     */
    private fun <T> loadStatistic(group: CompanyCountGroup, source: Observable<NetResponse<T>>, success: (T) -> Unit) {
        source.timeout(20, TimeUnit.SECONDS)
                .load(mRootView, this, false)
                .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                    override fun onNext(t: T) {
                        success(t)
                    }

                    // This override never calls `super.onError`, so failures skip the global error
                    // handler. The view is told only which group failed, so it can mark that one
                    // section without affecting the others.
                    override fun onError(t: Throwable) {
                        mRootView.setCompanyCountError(group)
                    }
                })
    }


    /**
     * Chooses the model call and matching view setter for each group. For example, PROJECT fetches
     * the project count but delivers it through `setCompanyInfoCountPerformance`. Only BASIC, RISK
     * and MANAGEMENT pass both name and type, OTHER passes only the name, and any other group
     * starts no request.
     */
    fun getCompanyStatistic(group: CompanyCountGroup, companyId: String, company_name: String? = null, company_type: String? = null) {
        when (group) {
            CompanyCountGroup.OTHER -> loadStatistic(group, mModel.getCompanyInfoCountOther(companyId, company_name), mRootView::setCompanyInfoCountOther)
            CompanyCountGroup.PERSON -> loadStatistic(group, mModel.getCompanyInfoCountPerson(companyId), mRootView::setCompanyInfoCountPerson)
            CompanyCountGroup.PROJECT -> loadStatistic(group, mModel.getCompanyInfoCountProject(companyId), mRootView::setCompanyInfoCountPerformance)
            CompanyCountGroup.BASIC -> loadStatistic(group, mModel.getCompanyInfoBasicCount(companyId, company_name, company_type), mRootView::setCompanyInfoBasicCount)
            CompanyCountGroup.RISK -> loadStatistic(group, mModel.getCompanyInfoRiskCount(companyId, company_name, company_type), mRootView::setCompanyInfoRiskCount)
            CompanyCountGroup.MANAGEMENT -> loadStatistic(group, mModel.getCompanyManagementCount(companyId, company_name, company_type), mRootView::setCompanyManagementCount)
            else -> {
            }
        }
    }

    /**
     * Sends the follow status change and reports the Boolean result back through
     * `isFollowCompany`.
     */
    fun followCompany(uid: String, companyId: String, status: String, empty: String, company_type: String? = null) {
        mModel.followCompany(uid, companyId, status, empty, company_type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    override fun onNext(t: Boolean) {
                        mRootView.isFollowCompany(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    /**
     * Uses the `RxUtils.load` variant with `false`, the same flag the statistic loader passes.
     */
    fun getCompanyPortrait(comId: String, company_name: String? = null, company_type: String? = null) {
        mModel.getCompanyPortrait(comId, company_name, company_type)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<CompanyPortraitE>(mErrorHandler) {
                    override fun onNext(t: CompanyPortraitE) {
                        mRootView.setCompanyPortrait(t)
                    }

                    override fun onError(t: Throwable) {
                        // Delegate to the handler directly when it is itself a factory
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

    /**
     * Reads the stored integer under "accountId" and sends it as a string, together with the given
     * id.
     */
    fun queryContact(id: String) {
        mModel.bakuContact(DataHelper.getIntergerSF(mApplication, "accountId").toString(), id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ContactBaKu>(mErrorHandler) {
                    override fun onNext(t: ContactBaKu) {
                        mRootView.updateContact(t)
                    }

                    // On failure the view receives null instead of an error message, so it can
                    // clear or reset the contact display.
                    override fun onError(t: Throwable) {
                        mRootView.updateContact(null)
                    }
                })
    }
}
