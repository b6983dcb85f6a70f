/*
 * Loads pages of company achievements and the list of achievement sources through the model, and
 * passes the results to the view. It also keeps the latest filtered source list in sourceList for
 * callers to read. Both requests go through RxUtils.load and an ErrorHandleSubscriber, so errors
 * reach the injected mErrorHandler and only onNext touches the view or sourceList.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class LibraryPerformancePresenter @Inject constructor(model: LibraryPerformanceContract.Model, rootView: LibraryPerformanceContract.View) : BasePresenter<LibraryPerformanceContract.Model, LibraryPerformanceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Callers can read it but only this class replaces it. It is emptied and refilled in place, so
     * the view gets the same list instance on every load, and it stays empty until a load
     * succeeds.
     */
    var sourceList: MutableList<AchieveSourceE> = mutableListOf()
        private set

    fun getCompanyAchieve(company_id: String, page: String, key: String = "", submittime: String = "", sectionlength: String = "", contractprice: String = "", source_id: String, name: String = "", area_id: String = "", company_type: String? = null) {
        // Unlike company_type, these string filters default to empty and are always put in the
        // map, so an unset filter is sent as an empty value rather than left out.
        val params = hashMapOf("company_id" to company_id,
                "page" to page,
                "name" to name,
                "key" to key,
                "submittime" to submittime,
                "sectionlength" to sectionlength,
                "contractprice" to contractprice,
                "source_id" to source_id,
                "area_id" to area_id)
        if (company_type != null)
            params.put("company_type", company_type)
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
                        // Clearing first makes a repeated load replace the earlier sources instead
                        // of adding to them; entries with source_id 6 are then left out.
                        sourceList.clear()
                        sourceList.addAll(t.filter { it.source_id != 6 })
                        mRootView.setAchieveSource(sourceList)
                    }
                })
    }
}
