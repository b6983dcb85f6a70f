/*
 * Loads achievement sources and paged company achievement records for a fragment and hands each
 * result to the view. Every request goes from a model observable through RxUtils.load, which is
 * given the view and this presenter, into an ErrorHandleSubscriber that sends failures to the
 * injected handler and successes to a view setter. getAchieveSource also keeps its latest result
 * in sourceList, the only state the presenter holds between calls.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.WaterPerformanceContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class WaterPerformancePresenter @Inject
constructor(model: WaterPerformanceContract.Model, rootView: WaterPerformanceContract.View) :
        BasePresenter<WaterPerformanceContract.Model, WaterPerformanceContract.View>(model, rootView) {
    // Readable from outside but reassigned only here; the same list instance is given to the view,
    // so the view sees it cleared and refilled on each load.
    var sourceList: MutableList<AchieveSourceE> = ArrayList()
        private set

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    // Callers that pass no arguments request type "1" and mold "2".
    fun getAchieveSource(type: String = "1", mold: String = "2") {
        mModel.getAchieveSource(type, mold)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<AchieveSourceE>>(mErrorHandler) {
                    override fun onNext(t: List<AchieveSourceE>) {
                        // Clearing before adding makes the list hold only the latest response
                        // rather than an accumulation, and an empty response leaves it empty.
                        sourceList.clear()
                        sourceList.addAll(t)
                        mRootView.setAchieveSource(sourceList)
                    }
                })
    }

    fun getCompanyAchieve(company_id: String, page: String, source_id: String, key: String? = null, name: String? = null, area_id: String? = null, company_type: String? = null, startTime: String? = null, endTime: String? = null, minMoney: String? = null, maxMoney: String? = null, type: String? = null) {

        // The three required values always go into the map, while each optional filter is added
        // below only when it is non-null, so an unset filter is left out entirely rather than
        // sent; for example, passing only key gives a map of four entries.
        val map = hashMapOf<String, String>("company_id" to company_id, "page" to page, "source_id" to source_id)
        area_id?.let { map["area_id"] = it }
        key?.let { map["key"] = it }
        company_type?.let { map["company_type"] = it }
        startTime?.let { map["startTime"] = it }
        endTime?.let { map["endTime"] = it }
        minMoney?.let { map["minMoney"] = it }
        maxMoney?.let { map["maxMoney"] = it }
        name?.let { map["name"] = it }
        type?.let { map["type"] = it }

        mModel.getCompanyAchieve(map)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyAchieveE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<CompanyAchieveE>>) {
                        // The wrapper is passed to the view unchanged, with no copy kept here.
                        mRootView.setCompanyAchieve(t)
                    }
                })
    }

}
