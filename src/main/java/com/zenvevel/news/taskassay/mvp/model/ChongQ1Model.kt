/*
 * Builds the company-list request for a ChongQingDesign filter and returns it as an Observable
 * from the AssayApi Retrofit service that the repository manager supplies on each call. Dagger
 * keeps one instance per activity scope.
 */
package com.zenvevel.news.taskassay.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.mvp.contract.ChongQ1Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChongQ1Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChongQ1Contract.Model {
    // Both fields are filled by member injection after the constructor runs; reading either one
    // earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getKeys(data: ChongQingDesign, id:Int): Observable<NetResponse<FactorE>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java)
                .getCompanyListCQ2(data.source, data.level, data.contractMoney?.toDouble(), null, data.contractLength?.toDouble(), data.submitTime,
                        data.content, data.standard, null, null, null, null, null, data.achievementCount, null, data.companyType, data.constructStatus,
                        data.consortium, data.beginTime, data.endTime, data.approvalTime, data.projectStartTime, data.completionTime, data.finalMoney?.toDouble(),
                        0, 20, id.toString())
    }
}
