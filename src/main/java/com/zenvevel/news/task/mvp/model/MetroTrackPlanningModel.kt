/*
 * Activity-scoped data layer that fetches a single MetroTrackPlanningE by passing a string-keyed
 * query map to the tnlSubInfo endpoint of the NewsApi Retrofit service, returning the Observable
 * unsubscribed.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.entity.MetroTrackPlanningE
import com.zenvevel.news.task.mvp.contract.MetroTrackPlanningContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MetroTrackPlanningModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MetroTrackPlanningContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The response carries one object rather than a list, and the map goes through unchanged, so
    // every request parameter must already be in it.
    override fun tnlSubInfo(map: Map<String, String>): Observable<NetResponse<MetroTrackPlanningE>> {
        return mRepositoryManager!!.obtainRetrofitService(NewsApi::class.java).tnlSubInfo(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
