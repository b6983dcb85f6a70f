/*
 * Model that forwards a defined-lecture query body to NewsApi through the repository manager's
 * Retrofit service and returns the resulting Observable for the presenter to subscribe to.
 */
package com.zenvevel.news.report.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.mvp.contract.SearchReportContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity scope gives one instance per activity component, so it lives as long as that activity's
 * graph.
 */
@ActivityScope
class SearchReportModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchReportContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * No request is sent until the returned Observable is subscribed.
     */
    override fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryDefineLecture(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
