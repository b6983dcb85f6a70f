/*
 * Requests one detail record by id from DataApi and returns the Observable without changing it.
 * BaseModel keeps the repository manager passed to the injected constructor, and each call uses it
 * to get the service.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.AchieveDetailZJE
import com.zenvevel.news.task.mvp.contract.AchieveDetailZjContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
  class AchieveDetailZjModel : BaseModel, AchieveDetailZjContract.Model {
    @Inject
     lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
     constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The id is a non-null String, so Kotlin rejects a null at the call site. The request is
     * deferred until the Observable is subscribed.
     */
    override fun getAchieveDetailZJ(id: String): Observable<NetResponse<AchieveDetailZJE>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        return service.getAchieveDetailZJ(id)
    }

}
