/*
 * Serves a fragment for purchased contributions: it loads contribute types, queries purchased
 * items and triggers a download by id. Each method obtains SourceApi through the repository
 * manager and returns the Observable, which the caller must subscribe to before any request is
 * sent.
 */
package com.zenvevel.news.sourceshare.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.QueryVipContributeTypeR
import com.zenvevel.news.sourceshare.SourceApi
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareOrderedContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class SourceShareOrderedModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SourceShareOrderedContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipContributeTypeList(): Observable<NetResponse<NetListExt<QueryVipContributeType>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributeTypeList(QueryVipContributeTypeR())
    }

    // Unlike the detail and pay models' methods of the same name, this one calls SourceApi's
    // queryVipPurchasedContribute endpoint with r.
    override fun queryVipPurchasedContribute(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipPurchasedContribute(r)
    }

    // Only the id is set on the request, and every other QueryVipContributePriceR field keeps its
    // default; for example, id 7 sends QueryVipContributePriceR(id = 7).
    override fun downloadVipContribute(id: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .downloadVipContribute(QueryVipContributePriceR(id = id))
    }

}
