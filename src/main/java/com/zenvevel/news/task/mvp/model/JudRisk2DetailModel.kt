/*
 * Fetches a single JudRisk2DetailE record. queryDetail gets DataApi from the repository manager
 * and returns the queryJudRisk2Detail Observable without transforming it, so any failure reaches
 * the caller's subscriber.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.JudRisk2DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk2DetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class JudRisk2DetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JudRisk2DetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // No validation or caching is applied: every call builds a fresh request for the given id.
    override fun queryDetail(id: String): Observable<NetResponse<JudRisk2DetailE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryJudRisk2Detail(id)
    }
}
