/*
 * Activity-scoped data layer that sends a string-keyed query map to the tnlSubList endpoint of the
 * NewsApi Retrofit service and returns the Observable without subscribing to it; the payload is a
 * plain List of MetroTrackE rather than a paged wrapper.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.entity.MetroTrackE
import com.zenvevel.news.task.mvp.contract.MetroTrackMainContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MetroTrackMainModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MetroTrackMainContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Looks up the service through the repository manager on every call and passes the map through
    // as given.
    override fun tnlSubList(map: Map<String, String>): Observable<NetResponse<List<MetroTrackE>>> {
        return mRepositoryManager!!.obtainRetrofitService(NewsApi::class.java).tnlSubList(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
