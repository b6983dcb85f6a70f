/*
 * Fragment-scoped model that feeds a recent-bid screen. It loads industry and area options from
 * NewsApi and the paged RecentGetBidE2 records from DataApi. Each method returns the service's
 * Observable unsubscribed, so the presenter chooses when each request runs.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.RecentGetBidE2
import com.zenvevel.news.request.RRecentBid2
import com.zenvevel.news.task.mvp.contract.RecentTenderFContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class RecentTenderFModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    RecentTenderFContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Forwards to NewsApi.getTrade; the result is a plain list of strings inside NetResponse.
     */
    override fun getIndustry(): Observable<NetResponse<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .getTrade()
    }

    /**
     * The response type is TenderAreaListE itself, not a NetResponse envelope, so the subscriber
     * has no shared status wrapper to check here.
     */
    override fun getArea(): Observable<TenderAreaListE> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .getArea()
    }


    /**
     * Unpacks the RRecentBid2 object into nine positional arguments. Their order must match
     * getRecentZid's parameter list, because two swapped fields of the same type would still
     * compile but send the wrong values.
     */
    override fun getZid(body: RRecentBid2): Observable<NetResponse<DataListExt<List<RecentGetBidE2>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getRecentZid(body.uid,body.areaId,body.keyword,body.trade,body.page,body.pageSize,body.companyName,body.pubTime,body.company_type)
    }
}
