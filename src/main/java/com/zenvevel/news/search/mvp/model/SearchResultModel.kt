/*
 * Implements SearchResultContract.Model with one pass-through call. It looks up the NewsApi
 * Retrofit service on each invocation and returns the queryRelatedHotWord Observable unchanged,
 * and the request runs only when subscribed.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.search.mvp.contract.SearchResultContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class SearchResultModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchResultContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryRelatedHotWord(body)
    }

    /**
     * Holds no subscriptions or resources of its own, so only the base-class cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
