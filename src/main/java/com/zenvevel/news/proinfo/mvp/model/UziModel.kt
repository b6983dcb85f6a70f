/*
 * Feeds a fragment's purchase list with filter options and paged results. Industry and area lists
 * come from NewsApi, and the filtered, paged list comes from DataApi. Every method returns the
 * service Observable unchanged, so threading, errors and page tracking are left to the subscriber.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.proinfo.entity.UziE
import com.zenvevel.news.proinfo.mvp.contract.UziContract
import com.zenvevel.news.proinfo.request.RUzi
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * One instance is shared within a fragment-scoped component.
 */
@FragmentScope
class UziModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), UziContract.Model//如果当前类需要用到gson,application实例可以像below一样声明
{
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Industries arrive as plain strings wrapped in NetResponse, so callers check the response
    // wrapper before using the list.
    override fun getIndustry(): Observable<NetResponse<List<String>>> =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()

    // Unlike getIndustry, the area result is not wrapped in NetResponse. The whole TenderAreaListE
    // body reaches the caller.
    override fun getArea(): Observable<TenderAreaListE> =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea()


    // RUzi is spread into eleven positional arguments. Their order must match getPurchase's
    // declaration, and a swap between fields of the same type would still compile. Paging is
    // driven by body.page and body.pageSize, so the caller must advance page for each next
    // request.
    override fun getUzi(body: RUzi): Observable<NetResponse<DataListExt<List<UziE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getPurchase(
                body.trade,
                body.area,
                body.city,
                body.minMoney,
                body.maxMoney,
                body.title,
                body.startTime,
                body.endTime,
                body.pubTime,
                body.page,
                body.pageSize
            )

    }
}
