/*
 * Gathers the calls a payment activity needs: the contribution's price data, the grade list and
 * placing a contribution order. Two calls go to SourceApi and the grade list goes to VipApi, and
 * each service comes from the same repository manager. Results come back as unsubscribed
 * Observables, so any ordering between them is up to the caller.
 */
package com.zenvevel.news.sourceshare.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.SourceApi
import com.zenvevel.news.sourceshare.UploadVipCtrbtOrderR
import com.zenvevel.news.sourceshare.mvp.contract.SourceSharePayContract
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SourceSharePayModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SourceSharePayContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Sends r to SourceApi's queryVipContributePriceList rather than to its purchased-contribute
    // endpoint.
    override fun queryVipPurchasedContribute(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributePriceList(r)
    }

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java)
            .queryGradeList(body)
    }

    // The order reply is typed as a NetListExt of OrderLectureEntity, which comes from
    // com.zenvevel.news.entity rather than the sourceshare package.
    override fun uploadVipCtrbtOrder(r: UploadVipCtrbtOrderR): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .uploadVipCtrbtOrder(r)
    }
}
