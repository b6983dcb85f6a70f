/*
 * Creates and edits project subscriptions for an activity-scoped presenter. Follow records go
 * through NewsApi, with addFollow keyed by phone and updateFollow by the record's id, while addSub
 * and the text lookup in getContent go through DataApi. Every method returns the Retrofit
 * Observable directly, so no request is made until it is subscribed.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.FollowList
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.entity.GetContentE
import com.zenvevel.news.task.mvp.contract.ProjectSubscriptionContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProjectSubscriptionModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProjectSubscriptionContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * The data is sent as a single string, so the caller must serialize the follow settings before
     * calling.
     */
    override fun addFollow(phone: String, data: String): Observable<NetResponse<FollowList<Any>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .addFollow(phone, data)
    }

    override fun updateFollow(id: Int, data: String): Observable<NetResponse<FollowList<Any>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .updateFollow(id, data)
    }

    /**
     * The map's entries are handed to DataApi.addSub unchanged, and an empty map still issues the
     * request.
     */
    override fun addSub(map: Map<String, String>): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .addSub(map)
    }

    override fun getContent(text: String): Observable<NetResponse<List<GetContentE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .getContent(text)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
