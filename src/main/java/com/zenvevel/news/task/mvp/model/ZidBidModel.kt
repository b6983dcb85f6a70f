/*
 * Fetches two views of one project for a fragment: its web info and its snapshot, each keyed by a
 * user id and then a project id. Both calls return the DataApi Observable with no added threading
 * or error handling, so subscription and scheduling are left to the caller.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.WebInfoE
import com.zenvevel.news.task.mvp.contract.ZidBidContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ZidBidModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ZidBidContract.Model {

    override fun getProjectInfo(uid: String, id: String): Observable<NetResponse<WebInfoE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProjectInfo(uid, id)
    }

    override fun getProjectSnapshot(uid: String, id: String): Observable<NetResponse<UrlE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProjectSnapshot(uid, id)
    }

    /**
     * Filled by Dagger field injection after the constructor runs; both fields are lateinit, so
     * reading either one earlier throws.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
