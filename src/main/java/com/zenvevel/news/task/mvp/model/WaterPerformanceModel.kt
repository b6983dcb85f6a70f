/*
 * Fetches performance data for a fragment through two DataApi calls: a list of achievement sources
 * filtered by type and an optional mold, and a paged list of company achievements. Each method
 * obtains the DataApi service from the repository manager on every call and returns its Observable
 * unchanged.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.WaterPerformanceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class WaterPerformanceModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WaterPerformanceContract.Model {
    override fun getAchieveSource(type: String, mold: String?): Observable<NetResponse<List<AchieveSourceE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchieveSource(type, mold)
    }

    /**
     * The map is passed whole, so the caller must build every filter and paging entry; nothing is
     * added, removed or checked here.
     */
    override fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>{
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyAchieve(map)
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
