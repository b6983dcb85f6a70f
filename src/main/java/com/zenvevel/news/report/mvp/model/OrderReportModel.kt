/*
 * Fragment-scoped model offering two list requests, queryPurchasedLecture and
 * queryCreationLectureDefine, each passed straight to the NewsApi Retrofit service. Both return
 * the service's Observable without schedulers, mapping or caching. The presenter therefore
 * subscribes, picks threads and unwraps the NetResponse envelope.
 */
package com.zenvevel.news.report.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.QueryLectureDefineBody
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.report.mvp.contract.OrderReportContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class OrderReportModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderReportContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * The service is fetched from the repository manager on each call rather than kept in a field,
     * so this class holds no request state between calls.
     */
    override fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryPurchasedLecture(body)
    }

    /**
     * Takes a QueryLectureDefineBody, not the QueryDefineLectureBody used elsewhere, so the two
     * body types are not interchangeable.
     */
    override fun queryCreationLectureDefine(body: QueryLectureDefineBody): Observable<NetResponse<NetListExt<QueryLectureDefineE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationLectureDefine(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
