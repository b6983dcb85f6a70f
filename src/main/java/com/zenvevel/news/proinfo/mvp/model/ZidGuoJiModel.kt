/*
 * Backs a fragment listing international bids and winning bids, with an industry list for
 * filtering. Request objects are unpacked into ProInfoApi parameters, and the paged ListPageCount
 * results come back unchanged.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojiGetBidListR
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.zenvevel.news.proinfo.GuojigetWinBidListR
import com.zenvevel.news.proinfo.ProInfoApi
import com.zenvevel.news.proinfo.mvp.contract.ZidGuoJiContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ZidGuoJiModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ZidGuoJiContract.Model {


    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing beyond BaseModel's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This is the same NewsApi.getTrade call the other list models use for their industry filter.
     */
    override fun getIndustry(): Observable<NetResponse<List<String>>> =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()

    /**
     * Eight request fields go through by position: uid, key, trade, page, pageSize, area,
     * minMoney, maxMoney. This sequence must match getBidList's parameters.
     */
    override fun getBidList(r: GuojiGetBidListR): Observable<NetResponse<ListPageCount<GuojiGetBidList>>> {
        return mRepositoryManager.obtainRetrofitService(ProInfoApi::class.java).getBidList(
            r.uid, r.key, r.trade, r.page, r.pageSize, r.area, r.minMoney, r.maxMoney
        )
    }

    /**
     * The first six arguments bind by position, but minMoney and maxMoney are named, so those two
     * bind by parameter name wherever they sit in getWinBidList's declaration.
     */
    override fun getWinBidList(r: GuojigetWinBidListR): Observable<NetResponse<ListPageCount<GuojigetWinBidList>>> {
        return mRepositoryManager.obtainRetrofitService(ProInfoApi::class.java).getWinBidList(
            r.uid, r.key, r.trade, r.page, r.pageSize, r.area, minMoney = r.minMoney,
            maxMoney = r.maxMoney
        )
    }
}
