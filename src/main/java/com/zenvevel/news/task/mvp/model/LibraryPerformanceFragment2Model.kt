/*
 * Provides two independent DataApi reads for a fragment. getCompanyAchieve returns paged
 * CompanyAchieveE lists from a parameter map that the caller builds, and getAchieveSource returns
 * the AchieveSourceE list for a type string. Each call fetches the service from the repository
 * manager and returns its Observable unchanged, with no shared state, so the two can run in any
 * order.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class LibraryPerformanceFragment2Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryPerformanceFragment2Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyAchieve(map)
    }

    // The type is a plain string forwarded as is; this class does no check on which values are
    // accepted.
    override fun getAchieveSource(type: String): Observable<NetResponse<List<AchieveSourceE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchieveSource(type)
    }
}
