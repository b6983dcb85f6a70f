/*
 * Builds a filtered, paged request for company achievement records and passes the resulting page
 * to the view. getCompanyAchieve puts its three required arguments and any non-null optional
 * filters into a string map and hands that map to the model. It passes the result through
 * RxUtils.load with the view and this presenter, then subscribes so each emission reaches
 * setCompanyAchieve and errors reach mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment1Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class LibraryPerformanceFragment1Presenter @Inject constructor(model: LibraryPerformanceFragment1Contract.Model, rootView: LibraryPerformanceFragment1Contract.View) : BasePresenter<LibraryPerformanceFragment1Contract.Model, LibraryPerformanceFragment1Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Every value is a String, so page numbers, dates and money bounds are sent exactly as the
     * caller formats them, with no parsing or range check here.
     */
    fun getCompanyAchieve(company_id: String, page: String, source_id: String,key:String?=null,
                          name:String?=null,area_id:String?=null,company_type:String?=null,
                          startTime:String?=null,
                          endTime:String?=null,
                          minMoney:String?=null,
                          maxMoney:String?=null,
                          type: String? = null
                          ) {
        // Optional filters are only sent when given
        val map = hashMapOf("company_id" to company_id, "page" to page, "source_id" to source_id)
        // For example, a call that sets only key gives a map of four entries: company_id, page,
        // source_id and key.
        area_id?.let { map.put("area_id", it) }
        key?.let { map.put("key", it) }
        company_type?.let { map.put("company_type", it) }
        startTime?.let { map.put("startTime", it) }
        endTime?.let { map.put("endTime", it) }
        minMoney?.let { map.put("minMoney", it) }
        maxMoney?.let { map.put("maxMoney", it) }
        name?.let { map.put("name", it) }
        type?.let { map.put("type", it) }


        mModel.getCompanyAchieve(map).compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyAchieveE>>>(mErrorHandler) {
            override fun onNext(t: DataListExt<List<CompanyAchieveE>>) {
                mRootView.setCompanyAchieve(t)
            }
        })
    }

}
