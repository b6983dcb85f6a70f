/*
 * Fetches one AchieveDetailQGE record from DataApi by a non-null id. The Retrofit Observable
 * passes through unchanged, and errors go to the subscriber.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.AchieveDetailQGE
import com.zenvevel.news.task.mvp.contract.AchieveDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, so one instance lives with that Dagger component.
 */
@ActivityScope
class AchieveDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only an id is sent. No uid is involved, unlike the AssayApi detail calls.
     */
    override fun getAchieveDetailQG(id: String): Observable<NetResponse<AchieveDetailQGE>> {
        // Each subscription to the returned Observable issues its own request.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchieveDetailQG(id)
    }

    /**
     * No teardown beyond BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
