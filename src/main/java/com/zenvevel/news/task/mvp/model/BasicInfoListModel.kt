/*
 * Gives a fragment six company lookups on DataApi (stock, branch, investment, change, person and
 * tax), each taking the same string map and returning the same DataListExt of BasicInfoE. Every
 * method follows one path: it resolves the Retrofit service from the repository manager kept by
 * BaseModel, forwards the map, and returns the Observable unsubscribed. Because all six share the
 * input shape and result type, a caller can switch between them without changing how it builds the
 * map or reads the result.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.BasicInfoE
import com.zenvevel.news.task.mvp.contract.BasicInfoListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class BasicInfoListModel : BaseModel, BasicInfoListContract.Model {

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
     * The map goes to the service untouched, so every required key must already be set by the
     * caller. An empty map is forwarded as is.
     */
    override fun findStockByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.findStockByCompany(map)
    }

    override fun findBranchByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.findBranchByCompany(map)
    }

    override fun findInvestmentByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.findInvestmentByCompany(map)
    }

    override fun findChangeByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.findChangeByCompany(map)
    }

    override fun findPersonByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.findPersonByCompany(map)
    }

    /**
     * Like the other five lookups, this asks the repository manager for the service on every call
     * instead of storing it in a field, so the model holds no service reference between requests.
     */
    override fun findTaxByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.findTaxByCompany(map)
    }

}
