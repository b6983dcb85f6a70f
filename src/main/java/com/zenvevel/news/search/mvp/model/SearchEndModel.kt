/*
 * Implements SearchEndContract.Model with four network calls. Each call looks up a Retrofit
 * interface from the repository manager and returns that interface's Observable unchanged. Nothing
 * is sent until a caller subscribes, and mapping, threading and error handling are left to the
 * subscriber. No state is kept between requests, so the calls may be made in any order.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.proinfo.ProInfoApi
import com.zenvevel.news.search.mvp.contract.SearchEndContract
import com.zenvevel.news.task.entity.AreaE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Dagger reuses one instance within the activity-scoped component. The lateinit fields below are
 * filled by member injection after the constructor runs, so reading them earlier throws.
 */
@ActivityScope
class SearchEndModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchEndContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryRelatedHotWord(body)
    }

    /**
     * The uid and type strings are passed to findArea2 as given, with no checks or defaults here.
     */
    override fun findArea(uid: String, type: String): Observable<NetResponse<List<AreaE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .findArea2(uid, type)
    }

    override fun getIndustry(): Observable<NetResponse<List<String>>> =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .getTrade()

    override fun getInterRegion(): Observable<NetResponse<List<Country>>> =
        mRepositoryManager.obtainRetrofitService(ProInfoApi::class.java)
            .getInterRegion()

    override fun onDestroy() {
        super.onDestroy()
    }
}
