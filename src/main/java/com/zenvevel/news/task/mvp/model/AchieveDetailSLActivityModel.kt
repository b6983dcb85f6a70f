/*
 * Fetches one achievement detail from the AssayApi service and returns it as an RxJava Observable
 * for the presenter to subscribe to. The repository manager passed to the constructor supplies the
 * Retrofit service, and the Gson and Application fields are filled in by field injection after
 * construction.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.AchieveDetailSLE
import com.zenvevel.news.task.mvp.contract.AchieveDetailSLActivityContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AchieveDetailSLActivityModel : BaseModel, AchieveDetailSLActivityContract.Model {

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
     * Both ids may be null and are forwarded unchanged. Retrofit's RxJava adapter sends the
     * request only when the returned Observable is subscribed.
     */
    override fun getAchieveDetailWater(id: String?, uid: String?): Observable<NetResponse<AchieveDetailSLE>> {
        val service = mRepositoryManager.obtainRetrofitService(AssayApi::class.java)
        return service.getAchieveDetailWater(id, uid)
    }
}
