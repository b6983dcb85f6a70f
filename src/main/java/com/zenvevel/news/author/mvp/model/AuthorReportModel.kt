/*
 * Supplies the data for an author report screen. queryDefineLecture passes the caller's request
 * body unchanged to the NewsApi Retrofit service from the repository manager. It returns the
 * resulting Observable without subscribing, so the presenter decides when the request runs and how
 * its result is handled.
 */
package com.zenvevel.news.author.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.author.mvp.contract.AuthorReportContract
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AuthorReportModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthorReportContract.Model{

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryDefineLecture(body)
    }

    // Only defers to BaseModel cleanup, and nothing else is released here.
    override fun onDestroy() {
        super.onDestroy()
    }
}
