/*
 * Loads company performance lists for a fragment. getCompanyAchieve obtains the DataApi service
 * and returns its Observable of paged CompanyAchieveE entries directly. The fragment scope gives
 * each fragment component its own instance, and nothing here subscribes.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment1Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class LibraryPerformanceFragment1Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryPerformanceFragment1Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The caller builds every filter and paging parameter. This method adds none and forwards the
    // map unchanged.
    override fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyAchieve(map)
    }
}
