/*
 * Fetches one AchieveDetailCQE record by id and uid through AssayApi rather than NewsApi or
 * DataApi. The call is a direct pass-through of the Retrofit Observable.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.AchieveDetailCQE
import com.zenvevel.news.task.mvp.contract.AchieveDetailCQContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, unlike the fragment-scoped list models.
 */
@ActivityScope
class AchieveDetailCQModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveDetailCQContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * id and uid are nullable and are forwarded without checks, so a null reaches AssayApi as is.
     */
    override fun getAchieveDetailCQ(id: String?, uid: String?): Observable<NetResponse<AchieveDetailCQE>> {
        // The request starts only when the Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java).getAchieveDetailCQ(id, uid)
    }

    /**
     * Delegates entirely to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
