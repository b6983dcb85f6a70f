/*
 * Activity-scoped model whose only request, queryDefineLecture, forwards the body to the NewsApi
 * Retrofit service and returns the Observable untouched. Because nothing is cached or transformed
 * here, each subscription issues its own request and the caller handles threads and errors.
 */
package com.zenvevel.news.report.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.mvp.contract.PopularContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PopularModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PopularContract.Model {
    /**
     * Lateinit injected fields: touching them before Dagger fills them throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryDefineLecture(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
