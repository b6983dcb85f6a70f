/*
 * Sends a ChongQE filter to AssayApi.getCompanyListCQ2 and hands back the resulting Observable.
 * The model is activity-scoped and gets its Retrofit service from the repository manager on each
 * call.
 */
package com.zenvevel.news.taskassay.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.mvp.contract.ChongQContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChongQModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChongQContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // A null source goes out as an empty string. An absent sdgc or qlgc group nulls both its
    // length and its type. The eight slots after companyType stay null, then come the fixed 0 and
    // 20, and id is sent as its decimal string.
    override fun getKeys(data: ChongQE, id:Int): Observable<NetResponse<FactorE>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java)
                .getCompanyListCQ2(data.source?:"", data.level, data.contractMoney, data.projectType, data.contractLength, data.submitTime,
                        data.content, data.standard, data.sdgc?.length, data.sdgc?.type, data.qlgc?.length, data.qlgc?.type, data.condition,
                        data.achievementCount,data.companyId,data.companyType,null,null,null,null,null,null,null,
                        null,0, 20, id.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
