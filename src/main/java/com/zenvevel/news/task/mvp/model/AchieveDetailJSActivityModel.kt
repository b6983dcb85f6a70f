/*
 * Fetches one AchieveDetailJSE record through AssayApi, keyed by a nullable id and uid. It returns
 * the Retrofit Observable without mapping or error handling.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.AchieveDetailJSE
import com.zenvevel.news.task.mvp.contract.AchieveDetailJSActivityContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, so one instance serves that Dagger component.
 */
@ActivityScope
class AchieveDetailJSActivityModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveDetailJSActivityContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Neither argument is null-checked here, so any null passes straight to AssayApi.
     */
    override fun getAchieveDetailJS(id: String?,uid: String?): Observable<NetResponse<AchieveDetailJSE>> {
        // Nothing is cached. Each subscription sends a new request.
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java).getAchieveDetailJS(id,uid)
    }

    /**
     * Adds nothing to BaseModel teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
