/*
 * Builds request streams for corporate performance screens: the presenter passes a query map, and
 * each method fetches the DataApi Retrofit service from the repository manager and returns that
 * call's Observable unchanged. No state is kept between calls, and no threading or error handling
 * is applied here, so the subscriber decides both.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.CorporatePerformanceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CorporatePerformanceModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CorporatePerformanceContract.Model {
    /**
     * Field-injected by Dagger after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The map goes straight to Retrofit as request parameters, so its keys must match what
     * DataApi.getZidProject declares.
     */
    override fun getZidProject(map: Map<String,String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getZidProject(map)
    }

    override fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getCompanyAchieve(map)
    }

    /**
     * Sends the map to the same DataApi.getCompanyAchieve call that getCompanyAchieve uses, so any
     * difference in results comes only from the map's contents.
     */
    override fun getCompanyAchieveWater(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getCompanyAchieve(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
