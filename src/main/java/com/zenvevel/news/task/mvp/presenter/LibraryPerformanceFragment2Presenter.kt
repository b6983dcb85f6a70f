/*
 * Builds the query for one page of company achievements, loads the list of achievement sources,
 * and hands each result to the view. The model and view arrive through the constructor, while the
 * error handler, application and app manager are injected into fields afterwards, so the methods
 * need that injection done first. Each call runs model, then RxUtils.load, then an
 * ErrorHandleSubscriber, so errors go to mErrorHandler and only onNext updates the view. Nothing
 * is kept between calls.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment2Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class LibraryPerformanceFragment2Presenter @Inject constructor(model: LibraryPerformanceFragment2Contract.Model, rootView: LibraryPerformanceFragment2Contract.View) : BasePresenter<LibraryPerformanceFragment2Contract.Model, LibraryPerformanceFragment2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getCompanyAchieve(company_id: String, page: String, source_id: String,
                          key: String? = null,
                          name: String? = null,
                          area_id: String? = null,
                          company_type: String? = null,
                          startTime: String? = null,
                          endTime: String? = null,
                          minMoney: String? = null,
                          maxMoney: String? = null,
                           type: String? = null
                          ) {
        // company_id, page and source_id are always sent. Each optional filter is added only when
        // it is not null, so a null argument leaves its key out of the request, while an empty
        // string is still sent.
        val params = hashMapOf("company_id" to company_id, "page" to page, "source_id" to source_id)
        if (area_id != null) {
            params.put("area_id", area_id)
        }
        if (key != null) {
            params.put("key", key)
        }
        if (company_type != null) {
            params.put("company_type", company_type)
        }
        startTime?.let { params["startTime"] = it }
        endTime?.let { params["endTime"] = it }
        minMoney?.let { params["minMoney"] = it }
        maxMoney?.let { params["maxMoney"] = it }
        name?.let { params["name"] = it }
        type?.let { params["type"] = it }
        // The view gets the whole DataListExt wrapper as it came; the caller passes the page
        // number on every call, since no paging state is kept here.
        mModel.getCompanyAchieve(params).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyAchieveE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<CompanyAchieveE>>) {
                        mRootView.setCompanyAchieve(t)
                    }
                })
    }

    fun getAchieveSource(type: String = "1") {
        mModel.getAchieveSource(type).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<AchieveSourceE>>(mErrorHandler) {
                    override fun onNext(t: List<AchieveSourceE>) {
                        // Entries whose source_id is 6 are dropped before the view sees them; for
                        // sources 1, 2 and 6 the view gets 1 and 2.
                        mRootView.setAchieveSource(t.filter { it.source_id != 6 })
                    }
                })
    }
}
