/*
 * Fetches one detail record by id. queryDetail asks the repository manager for the DataApi service
 * and hands back its queryJudRisk1Detail Observable as is, leaving subscription, threading and
 * error handling to the caller.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.JudRisk1DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk1DetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class JudRisk1DetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JudRisk1DetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The id string goes through without any check, so an empty or blank id reaches the request
    // unchanged.
    override fun queryDetail(id: String): Observable<NetResponse<JudRisk1DetailE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryJudRisk1Detail(id)
    }
}
