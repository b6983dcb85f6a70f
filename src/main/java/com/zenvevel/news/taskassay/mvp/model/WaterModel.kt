/*
 * Turns a ShuiLiE filter object and a company id into one AssayApi request, using the Retrofit
 * service from the repository manager, and returns the Observable for the presenter to subscribe
 * to.
 */
package com.zenvevel.news.taskassay.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.mvp.contract.WaterContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WaterModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WaterContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Arguments are positional, so their order must match the parameter list of
    // getCompanyListShuiLi2. A null source is sent as an empty string, the constants 0 and 20 go
    // just before the id, and the id is sent as decimal text, e.g. 57 becomes "57".
    override fun getKeys(data: ShuiLiE, id: Int): Observable<NetResponse<FactorE>> {
        return mRepositoryManager
            .obtainRetrofitService(AssayApi::class.java)
            .getCompanyListShuiLi2(
                data.source ?: "", data.address, data.achievementType, data.projectGrade,
                data.projectLevel, data.startTime, data.endTime, data.completeStartTime,
                data.completeEndTime, data.projectStatus, data.contractMoney, data.content,
                data.standard, data.achievementCount, data.companyName,
                data.companyId, 0, 20, id.toString()
            )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
