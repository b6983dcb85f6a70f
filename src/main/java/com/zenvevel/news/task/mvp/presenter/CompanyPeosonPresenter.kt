/*
 * Sends a paged, filtered person lookup for a company through the model and passes each parsed
 * page to the view. The chain runs through RxUtils.load with the view and this presenter, and
 * failures go to the injected RxErrorHandler, so onNext only sees successful results.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.CompanyPeosonContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CompanyPeosonPresenter @Inject constructor(model: CompanyPeosonContract.Model, rootView: CompanyPeosonContract.View)
    : BasePresenter<CompanyPeosonContract.Model, CompanyPeosonContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun findPersonByCompanyId(page: Int, pageSize: Int, personName: String = "",
                              companyId: String = "", certificateId: String = "", type: String = "",
                              companyType: String? = null) {
        // Every argument becomes a string entry, so findPersonByCompanyId(1, 20) sends page "1",
        // pageSize "20" and four empty filters.
        val map = hashMapOf(
                "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "personName" to personName,
                "companyId" to companyId,
                "certificateId" to certificateId,
                "type" to type
        )
        // A null companyType leaves out the company_type key, while an empty string would still be
        // sent; hashMapOf yields a mutable map, which this late insert needs.
        companyType?.let { map["company_type"] = it }

        mModel.findPersonByCompanyId(map)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ComPersonE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<ComPersonE>>) {
                        mRootView.findPersonE(t)
                    }
                })
    }

}
