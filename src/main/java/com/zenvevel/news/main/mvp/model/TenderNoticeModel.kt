/*
 * Supplies the tender notice screen with network data: industry names and areas from NewsApi, and
 * paged bid listings from DataApi. Each method only obtains the Retrofit service from the
 * repository manager and returns its Observable, so no request goes out until the presenter
 * subscribes. getBid and getZid read the same RRecentBid fields and differ only in the endpoint
 * called.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.mvp.contract.TenderNoticeContract
import com.zenvevel.news.request.RRecentBid
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class TenderNoticeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TenderNoticeContract.Model {
    // These fields are set by field injection after construction, so neither can be read inside
    // the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getIndustry(): Observable<NetResponse<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()
    }

    override fun getArea(): Observable<TenderAreaListE> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea()
    }

    // The eight fields are passed by position, so their order must match DataApi.getBid; a swapped
    // pair of same-typed fields would still compile.
    override fun getBid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getBid(
                body.uid, body.area, body.keyword, body.trade, body.page, body.pageSize, body.startDate, body.endDate)
    }

    override fun getZid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getZid(
                body.uid, body.area, body.keyword, body.trade, body.page, body.pageSize, body.startDate, body.endDate)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
