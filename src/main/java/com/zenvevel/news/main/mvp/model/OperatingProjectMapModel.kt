/*
 * Fragment-scoped model for map data that asks NewsApi for project markers and for a paged project
 * list. Both methods pass the caller's string map straight through as request parameters, so the
 * keys and values are chosen entirely by the caller. Neither method subscribes to the Observable
 * it returns.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.main.entity.ProjectMarkerE
import com.zenvevel.news.main.mvp.contract.OperatingProjectMapContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class OperatingProjectMapModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OperatingProjectMapContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The result is a plain List of ProjectMarkerE with no NetListExt wrapper, unlike the project
     * list call below.
     */
    override fun tnlMap(map: Map<String, String>): Observable<NetResponse<List<ProjectMarkerE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).tnlMap(map)
    }

    /**
     * Takes the same kind of parameter map as tnlMap, but the result comes wrapped in NetListExt.
     */
    override fun tnlSubListTow(map: Map<String, String>): Observable<NetResponse<NetListExt<OperatingProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).tnlSubListTow(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
