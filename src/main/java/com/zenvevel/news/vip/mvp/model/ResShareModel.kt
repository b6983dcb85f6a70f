/*
 * Loads data for the resource-share screen from two services: contribution prices through
 * SourceApi and resource counts through VipApi. Both methods return Retrofit Observables
 * unchanged, and because the two calls hit separate services, the presenter can subscribe to them
 * independently.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.SourceApi
import com.zenvevel.news.vip.entity.ResCountE
import com.zenvevel.news.vip.mvp.contract.ResShareContract
import com.zenvevel.news.vip.request.RResCount
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ResShareModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ResShareContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unlike the rest of this package, this list comes from SourceApi's queryVipContributeList
     * with a QueryVipContributePriceR body, not from VipApi.
     */
    override fun queryList(body: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java).queryVipContributeList(body)
    }


    /**
     * Resource counts come from VipApi's queryResCount. The ResCountE items sit inside NetResponse
     * and NetListExt for the caller to unwrap.
     */
    override fun queryCount(body: RResCount): Observable<NetResponse<NetListExt<ResCountE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryResCount(body)
    }


}
