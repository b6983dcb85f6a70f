/*
 * Supplies a tender notice search screen with paged bid listings from DataApi. It runs the same
 * two queries as TenderNoticeModel but without the industry and area lookups. Each method passes
 * every RRecentBid field through by position and returns the Retrofit Observable, so nothing is
 * requested until a presenter subscribes.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.mvp.contract.TenderNoticeSearchContract
import com.zenvevel.news.request.RRecentBid
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class TenderNoticeSearchModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TenderNoticeSearchContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // Argument order must follow DataApi.getBid's parameter order, because fields such as keyword
    // and trade are matched by position, not by name.
    override fun getBid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getBid(
                body.uid, body.area, body.keyword, body.trade, body.page, body.pageSize, body.startDate, body.endDate)
    }

    override fun getZid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getZid(
                body.uid, body.area, body.keyword, body.trade, body.page, body.pageSize, body.startDate, body.endDate)
    }


    // Only delegates to BaseModel's cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }
}
