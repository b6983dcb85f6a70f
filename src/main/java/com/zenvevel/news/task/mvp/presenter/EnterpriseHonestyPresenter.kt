/*
 * Loads one page of sincerity records for a company in a fragment-scoped screen.
 * queryOperatingProjectInfo packs its arguments into a string map and passes the map to the model.
 * It routes the request through RxUtils.load with the view and this presenter, then hands the
 * whole page wrapper to setSincerityData.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.SincerityByCompanyIdE
import com.zenvevel.news.task.mvp.contract.EnterpriseHonestyContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class EnterpriseHonestyPresenter @Inject
constructor(model: EnterpriseHonestyContract.Model, rootView: EnterpriseHonestyContract.View) :
        BasePresenter<EnterpriseHonestyContract.Model, EnterpriseHonestyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    // Page and pageSize are sent as decimal text, so page 2 with pageSize 10 becomes "2" and "10".
    // Filters left unset still go out as empty strings.
    fun queryOperatingProjectInfo(page: Int, pageSize: Int, uid: String, companyId: String, keyword: String = "", provinceId: String = "", cityId: String = "", pubtime: String = "", author: String = "",company_type:String?=null) {
        val map = hashMapOf("page" to page.toString()
                , "pageSize" to pageSize.toString()
                , "uid" to uid
                , "companyId" to companyId
                , "keyword" to keyword
                , "provinceId" to provinceId
                , "cityId" to cityId
                , "pubtime" to pubtime
                , "author" to author)
        // The key is added only when company_type is non-null. A null leaves the key out, while an
        // empty string is still sent.
        company_type?.let { map.put("company_type", it) }
        // Without an onError override, failures are left to the injected RxErrorHandler.
        mModel.sincerityByCompanyId(map).compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<DataListExt<List<SincerityByCompanyIdE>>>(mErrorHandler) {
            override fun onNext(t: DataListExt<List<SincerityByCompanyIdE>>) {
                mRootView.setSincerityData(t)
            }
        })


    }


}
