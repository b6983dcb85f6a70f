/*
 * Loads one international bid or winning-bid record for a detail screen, and lets the user collect
 * it. The bid and winning-bid lookups use ProInfoApi, and collecting uses DataApi with the same
 * map-based call as the other detail models.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.zenvevel.news.proinfo.ProInfoApi
import com.zenvevel.news.proinfo.mvp.contract.ZidDetailGuojiContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ZidDetailGuojiModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ZidDetailGuojiContract.Model {


    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel, so the base class handles teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The id is nullable and is passed on without a check, so a null id reaches
     * ProInfoApi.getBidInfo unchanged.
     */
    override fun getBidInfo(id: String?): Observable<NetResponse<GuojiGetBidList>> {
        return mRepositoryManager.obtainRetrofitService(ProInfoApi::class.java).getBidInfo(
            id
        )
    }

    override fun getWinBidInfo(id: String?): Observable<NetResponse<GuojigetWinBidList>> {
        return mRepositoryManager.obtainRetrofitService(ProInfoApi::class.java).getWinBidInfo(id)
    }


    /**
     * The map goes through as the request's key-value parameters without any change.
     */
    override fun collect(map: Map<String, String>): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).collect(map)
    }
}
