/*
 * Loads intelligence entries for one company. The model is activity-scoped and forwards the
 * company id unchanged to NewsApi through the repository manager. It returns the Observable
 * without subscribing.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.main.mvp.contract.IntellIgenceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class IntellIgenceModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IntellIgenceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The list arrives wrapped in Data rather than NetListExt, so callers unwrap it differently
    // from the paged news lists.
    override fun getIntelligence(companyId: Int): Observable<NetResponse<Data<List<IntelligenceE>>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getIntelligence(companyId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
