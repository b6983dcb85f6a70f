/*
 * Issues the same lonely page single query as CompetitiveModel under fragment scope, and returns
 * the NetResponse-wrapped list as an Observable.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LonelyPageSingleBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.DataAnalysisContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class DataAnalysisModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager),DataAnalysisContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Builds the request body with single_type as its only constructor argument, so single_type 1
     * reaches the API as LonelyPageSingleBody(1). Nothing is sent until the Observable is
     * subscribed.
     */
    override fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>> = mRepositoryManager
            .obtainRetrofitService(NewsApi::class.java)
            .queryLonelyPageSingle(LonelyPageSingleBody(single_type))

    /**
     * This adds no cleanup beyond BaseModel's.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
