/*
 * Serves as the data source for a fragment's lecture query. queryDefineLecture gets the NewsApi
 * Retrofit service from the repository manager, forwards the whole QueryDefineLectureBody to it,
 * and returns the Observable unchanged for the caller to subscribe to.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.task.mvp.contract.ListIndustrySearchContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ListIndustrySearchModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ListIndustrySearchContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The body is passed on as one object, so no field is filtered or given a default here.
     */
    override fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryDefineLecture(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
