/*
 * Serves a fragment's company people lists through two DataApi queries: a paged list of
 * CompanyPersonE keyed by company id, and a map-driven list of ComPersonE. Both obtain DataApi
 * from the repository manager and pass the Observable back without scheduling or error handling.
 * FragmentScope ties one instance to the fragment's component.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.main.entity.CompanyPersonE
import com.zenvevel.news.task.mvp.contract.CompanyPeosonContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CompanyPeosonModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompanyPeosonContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The arguments are reordered on the way out, because DataApi.getPerson takes company_id,
    // page, key and then company_type, which may be null and is passed on as it is.
    override fun getPerson(company_id: String, company_type:String?, page:String,key:String): Observable<NetResponse<DataListExt<List<CompanyPersonE>>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getPerson(company_id, page, key, company_type)
    }

    override fun findPersonByCompanyId(map: MutableMap<String, String>): Observable<NetResponse<DataListExt<List<ComPersonE>>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .findPersonByCompanyId(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
