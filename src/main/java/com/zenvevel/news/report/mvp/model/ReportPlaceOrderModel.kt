/*
 * Activity-scoped model that talks to two Retrofit services: queryGradeList goes to VipApi and
 * uploadOrderLecture goes to NewsApi. Each returns the service Observable as is. The two calls
 * share no state here, so any order between them is set by the caller.
 */
package com.zenvevel.news.report.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.VipApi
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.report.mvp.contract.ReportPlaceOrderContract
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ReportPlaceOrderModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), ReportPlaceOrderContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

    /**
     * The ArticleIdUnion body passes through unchanged, while ResearchReportDetailModel builds the
     * same body from a bare article id for the same endpoint.
     */
    override fun uploadOrderLecture(body: ArticleIdUnion): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadOrderLecture(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
