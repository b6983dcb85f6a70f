/*
 * Backs a fragment-scoped screen with two DataApi calls: a company-achievement query driven by a
 * string map, and a source list that takes no arguments. Each call resolves the Retrofit service
 * from the repository manager kept by BaseModel. It returns the Observable untouched, leaving
 * threading and error handling to the subscriber.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.ProvinceSourceE
import com.zenvevel.news.task.mvp.contract.AchievementsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AchievementsModel : BaseModel, AchievementsContract.Model {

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
     * The map's keys and values reach the service exactly as given, so the caller must build them
     * correctly. An empty map is forwarded as is.
     */
    override fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.getCompanyAchieve(map)
    }

    override fun getSource(): Observable<NetResponse<List<ProvinceSourceE>>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.getSource()
    }
}
