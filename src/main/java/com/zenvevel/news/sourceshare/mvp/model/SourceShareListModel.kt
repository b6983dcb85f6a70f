/*
 * Feeds a contribution list activity with two calls, one for contribute types and one for
 * contribute prices. Both fetch SourceApi through the repository manager and return its Observable
 * unchanged, so any paging or filtering lives in the QueryVipContributePriceR the caller builds.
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
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SourceShareListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SourceShareListContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Adds nothing to BaseModel's teardown; keep the super call if logic is added here.
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipContributePriceList(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributePriceList(r)
    }

    // Takes no arguments because the request is always a default QueryVipContributeTypeR, so every
    // call asks for the same list.
    override fun queryVipContributeTypeList(): Observable<NetResponse<NetListExt<QueryVipContributeType>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributeTypeList(QueryVipContributeTypeR())
    }

}
