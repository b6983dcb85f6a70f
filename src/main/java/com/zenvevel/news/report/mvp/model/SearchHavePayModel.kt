/*
 * Model layer that turns purchase and contribution queries into network calls. Each method asks
 * the injected repository manager for a Retrofit service interface and returns its Observable
 * untouched, leaving threading, unwrapping and error handling to whoever subscribes.
 */
package com.zenvevel.news.report.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.report.mvp.contract.SearchHavePayContract
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.SourceApi
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SearchHavePayModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchHavePayContract.Model {
    /**
     * Filled by field injection after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Lecture purchase lookups go through NewsApi, while the two contribution methods below use
     * SourceApi; the request body is forwarded exactly as given.
     */
    override fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryPurchasedLecture(body)
    }

    override fun queryVipPurchasedContribute(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java).queryVipPurchasedContribute(r)
    }

    /**
     * Builds the request from the id alone through a named argument, so every other field of
     * QueryVipContributePriceR keeps its default value.
     */
    override fun downloadVipContribute(id: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .downloadVipContribute(QueryVipContributePriceR(user_contribute_id = id))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
