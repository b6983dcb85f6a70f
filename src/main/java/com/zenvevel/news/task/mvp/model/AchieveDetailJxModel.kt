/*
 * Fetches one AchieveDetailJXE record from DataApi by a single non-null id. It returns the
 * Retrofit Observable exactly as the service produces it.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.AchieveDetailJXE
import com.zenvevel.news.task.mvp.contract.AchieveDetailJxContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped rather than fragment-scoped.
 */
@ActivityScope
class AchieveDetailJxModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveDetailJxContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Unlike the AssayApi detail models, this takes no uid, and Kotlin rejects a null id at
     * compile time.
     */
    override fun getAchieveDetailJX(id: String): Observable<NetResponse<AchieveDetailJXE>> {
        // The request is cold, so nothing is sent until something subscribes.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchieveDetailJX(id)
    }

    /**
     * Delegates to BaseModel only.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
