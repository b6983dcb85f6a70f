/*
 * Searches companies through DataApi using up to five optional string criteria and returns the
 * paged result list as an Observable for an activity-scoped screen.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.zenvevel.news.task.mvp.contract.BuildingEnterpriseListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BuildingEnterpriseListModel : BaseModel, BuildingEnterpriseListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * All five parameters are nullable Strings passed by position, so the compiler cannot catch
     * swapped arguments. Keep the order address, capital_money, company_name, intelly_code, page
     * when calling or changing this. The page is a String, so the caller converts a number first;
     * for example, page 2 is passed as "2".
     */
    override fun getCompanyByIntelligence(address: String?, capital_money: String?, company_name: String?,
                                          intelly_code: String?, page: String?): Observable<NetResponse<DataListExt<List<ByIntelligenceE>>>> {
        val service = this.mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.getCompanyByIntelligence(address, capital_money, company_name, intelly_code, page)
    }
}
