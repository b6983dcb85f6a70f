/*
 * Backs a contribution detail screen with a price list query and a download call. Each method gets
 * SourceApi from the repository manager and hands back its Observable without subscribing, so
 * nothing is sent until the caller subscribes.
 */
package com.zenvevel.news.sourceshare.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.SourceApi
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SourceShareDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SourceShareDetailContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Forwards r to SourceApi's queryVipContributePriceList, the same endpoint the list and search
    // models use.
    override fun queryVipPurchasedContribute(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributePriceList(r)
    }

    // Wraps the bare id in a QueryVipContributePriceR and leaves its other fields at their
    // defaults, so id 42 becomes QueryVipContributePriceR(id = 42).
    override fun downloadVipContribute(id: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .downloadVipContribute(QueryVipContributePriceR(id = id))
    }
}
