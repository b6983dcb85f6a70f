/*
 * Fetches fragment-scoped credit evaluation data from DataApi: one request is a paged company
 * credit list driven by a query map, the other returns area options for a user id and type. Each
 * call is passed through as a Retrofit Observable, so the request runs only when the caller
 * subscribes.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.CompanyCreditE
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.CreditEvaluationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment scope means each fragment component gets its own instance rather than sharing one per
 * activity.
 */
@FragmentScope
class CreditEvaluationModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CreditEvaluationContract.Model {

    override fun getCompanyCredit(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyCreditE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyCredit(map)
    }

    /**
     * The response carries a plain List rather than DataListExt, so this result has no paging
     * wrapper.
     */
    override fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).findArea(uid, type)
    }

    /**
     * Both are lateinit and filled only by Dagger field injection.
     */
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
