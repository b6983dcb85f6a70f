/*
 * Queries DataApi.getCompanyList2 with the fields of a RoadNetDesign filter and returns its
 * Observable; unlike the sibling models it does not use AssayApi. Numeric fields are converted
 * just before sending.
 */
package com.zenvevel.news.taskassay.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.mvp.contract.QuanGuoRoadNet1Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class QuanGuoRoadNet1Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QuanGuoRoadNet1Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCompanyList(data: RoadNetDesign, id: Int): Observable<NetResponse<FactorE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .getCompanyList2(data.source, data.companyType, data.constructType, data.typeLevel,
                        data.contractPrice?.toDouble(), data.sectionLength?.toPlainString(), data.statusType, null, null, null, null,
                        data.achievementCount, data.lengthCount?.toDouble(), null, null, data.content, data.condition.toString(),
                        page = 0, uid = id.toString(),
                        height = data.height?.toDouble(), rate = data.rate?.toDouble(),
                        designStartTime = data.designStartTime, designEndTime = data.designEndTime,
                        replyStartTime = data.replyStartTime, buildStartTime = data.buildStartTime,
                        buildEndTime = data.buildEndTime, replyEndTime = data.replyEndTime
                )
    }
}
