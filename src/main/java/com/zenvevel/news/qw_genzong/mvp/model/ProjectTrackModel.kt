/*
 * Data layer for the activity-scoped project-tracking screen: it takes the presenter's form map
 * and calls addSub on the DataApi Retrofit service from the repository manager. It returns the
 * Observable without subscribing, leaving threading and disposal to the presenter.
 */
package com.zenvevel.news.qw_genzong.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.qw_genzong.mvp.contract.ProjectTrackContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProjectTrackModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProjectTrackContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun addSub(map: Map<String, String>): Observable<NetResponse<Any>> {
        // The map is passed through unchanged, so its keys and order come from the presenter.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).addSub(map)
    }
}
