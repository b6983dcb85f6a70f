/*
 * Loads one key project's detail and records a collect action for an activity-scoped presenter.
 * Both go through the repository manager's DataApi service, and the Retrofit Observables are
 * returned unchanged for the caller to subscribe to and handle.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.proinfo.entity.KeyProjectDetailE
import com.zenvevel.news.task.mvp.contract.ProposedProjectDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProposedProjectDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ProposedProjectDetailContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * The project id and the user's uid are forwarded in that order.
     */
    override fun getKeyProjectDetail(id: String, uid: String): Observable<NetResponse<KeyProjectDetailE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .getKeyProjectDetail(id, uid)
    }

    /**
     * Goes to DataApi.collectKeyProject, and the map is forwarded exactly as the caller built it.
     */
    override fun collect(map: Map<String, String>): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .collectKeyProject(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
