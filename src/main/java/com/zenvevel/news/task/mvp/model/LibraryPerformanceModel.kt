/*
 * Acts as the data layer for a fragment that combines three DataApi reads: paged company
 * performance lists, performance sources by type, and areas for a user id and type. No method
 * keeps state or depends on another. Every method returns the service's Observable unchanged for
 * the caller to subscribe to.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class LibraryPerformanceModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryPerformanceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyAchieve(map)
    }

    override fun getAchieveSource(type: String): Observable<NetResponse<List<AchieveSourceE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchieveSource(type)
    }

    // The uid and type are passed through in that order. Swapping them would still compile, since
    // both are String.
    override fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).findArea(uid, type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
