/*
 * Fetches integrity information for one id. sincerityInfo obtains DataApi from the inherited
 * repository manager and returns its Observable without scheduling or error handling, leaving both
 * to the presenter.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.SincerityInfoE
import com.zenvevel.news.task.mvp.contract.ComIntegrityContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ComIntegrityModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ComIntegrityContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun sincerityInfo(id: String): Observable<NetResponse<SincerityInfoE>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .sincerityInfo(id)
    }

    // Only delegates to BaseModel; this class holds no subscriptions or resources of its own to
    // release.
    override fun onDestroy() {
        super.onDestroy()
    }

}
