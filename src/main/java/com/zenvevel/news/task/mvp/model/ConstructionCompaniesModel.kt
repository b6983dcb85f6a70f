/*
 * Runs one paged company query for the ConstructionCompaniesContract presenter.
 * getCompanyByIntelligence forwards five optional filters to DataApi, obtained from the repository
 * manager, and returns a DataListExt wrapped in a NetResponse. No scheduling, caching or error
 * mapping happens here.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.zenvevel.news.task.mvp.contract.ConstructionCompaniesContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ConstructionCompaniesModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConstructionCompaniesContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // All five parameters are nullable and are passed on unchanged and in the same order, so null
    // filters and a null page reach DataApi as they are.
    override fun getCompanyByIntelligence(address: String?, capital_money: String?, company_name: String?, intelly_code: String?, page:String?): Observable<NetResponse<DataListExt<List<ByIntelligenceE>>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getCompanyByIntelligence(address, capital_money, company_name, intelly_code, page)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
