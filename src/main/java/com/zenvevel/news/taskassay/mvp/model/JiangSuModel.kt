/*
 * Maps a JiangSuE filter onto the eleven positional arguments of AssayApi.getCompanyListJS2 and
 * returns the Observable. Dagger injects one instance per activity scope.
 */
package com.zenvevel.news.taskassay.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.mvp.contract.JiangSuContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class JiangSuModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JiangSuContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // A null source becomes an empty string, and the other nullable fields pass through unchanged.
    // The fixed 0 and 20 come just before the id, which is sent as text. Because every argument is
    // positional, reordering the call breaks the mapping.
    override fun getKeys(data: JiangSuE, id:Int): Observable<NetResponse<FactorE>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java)
                .getCompanyListJS2(data.source?:"", data.level, data.contractMoney, data.submitTime, data.content, data.standard,
                        data.achievementCount,data.companyId,0, 20, id.toString())
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
