/*
 * Fragment-scoped data layer that turns a string-keyed query map into a call to the tnlSubListTow
 * endpoint of the NewsApi Retrofit service. It hands back the Observable of a paged NetListExt of
 * OperatingProjectE, leaving subscription, threading and error handling to the caller.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.task.mvp.contract.MetroTrackListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class MetroTrackListModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MetroTrackListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The map is forwarded untouched, with no keys added, removed or checked.
    override fun tnlSubListTow(map: Map<String, String>): Observable<NetResponse<NetListExt<OperatingProjectE>>> {
        return mRepositoryManager!!.obtainRetrofitService(NewsApi::class.java).tnlSubListTow(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
