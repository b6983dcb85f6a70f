/*
 * Fetches a page of companies matching optional filters and hands the result to the view. The
 * presenter passes the five filter values unchanged to the model and applies RxUtils.load with the
 * view and itself. Each emitted DataListExt goes to setCompanyByIntelligence, and errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.zenvevel.news.task.mvp.contract.ConstructionCompaniesContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ConstructionCompaniesPresenter
@Inject constructor(model: ConstructionCompaniesContract.Model, rootView: ConstructionCompaniesContract.View):
    BasePresenter<ConstructionCompaniesContract.Model, ConstructionCompaniesContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Every filter defaults to null, so callers pass only the ones they use. The page is a string
    // and is forwarded as given.
    fun getCompanyByIntelligence(
        address: String? = null,
        capital_money: String? = null,
        company_name: String? =null,
        intelly_code: String? = null,
        page: String? = null
    ) {
        mModel.getCompanyByIntelligence(address,capital_money,company_name,intelly_code, page).compose(
            RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<DataListExt<List<ByIntelligenceE>>>(mErrorHandler) {
            override fun onNext(t: DataListExt<List<ByIntelligenceE>>) {

                mRootView.setCompanyByIntelligence(t)
            }
            // This only delegates to the base class, so failures still reach mErrorHandler, and
            // the view gets no result for that request.
            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }
}
