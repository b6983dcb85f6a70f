/*
 * Gives the fragment-scoped build-company tracking view two remote lookups: the industry list from
 * NewsApi and company matches from DataApi. Each method gets its Retrofit service from the
 * repository manager on every call and returns the Observable without subscribing, so the
 * presenter controls when the request runs.
 */
package com.zenvevel.news.qw_genzong.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qw_genzong.mvp.contract.TrackBuildCompanyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TrackBuildCompanyModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TrackBuildCompanyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getIndustry(): Observable<NetResponse<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()
    }

    override fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        // Both arguments go to getCompanyByName in the same order, with no trimming or checks
        // here.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key,uid)
    }
}
