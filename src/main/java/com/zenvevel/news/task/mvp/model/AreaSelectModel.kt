/*
 * Fetches a list of areas from NewsApi for an activity-scoped selection screen, chosen by an
 * integer type.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.AreaSelectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AreaSelectModel : BaseModel, AreaSelectContract.Model {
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
     * The contract names this getAreaList, while the service method is getArea. The type value is
     * forwarded unchanged with no range check, so the server receives any value as is.
     */
    override fun getAreaList(type: Int): Observable<NetResponse<List<AreaE>>> {
        val service = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        return service.getArea(type)
    }
}
