/*
 * Loads one achievement detail through DataApi and fixes the source to a single enum value, so
 * callers pass only the table id and project id. The injected constructor hands the repository
 * manager to BaseModel, and that manager resolves the Retrofit service on each call.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.entity.AchieveDetailE
import com.zenvevel.news.task.mvp.contract.AchieveDetailSiKuContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AchieveDetailSiKuModel : BaseModel, AchieveDetailSiKuContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getAchieveDetail(table_id: Int?, projectId: String?): Observable<NetResponse<AchieveDetailE>> {
        val service = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        // The source id comes from EnumAchieveSource.QGJZSCJG and is sent as a string, so every
        // call from this model queries that same source.
        return service.getAchieveDetail(table_id, EnumAchieveSource.QGJZSCJG.source_id.toString(),projectId)
    }
}
