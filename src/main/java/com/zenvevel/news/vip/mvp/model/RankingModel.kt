/*
 * Provides ranking data to an activity-scoped presenter by sending an RRanking request to VipApi's
 * grade-list endpoint and returning the Observable with no transformation.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.RankingContract
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RankingModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), RankingContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This is the same queryGradeList endpoint the other grade models call. The RankingE items
     * arrive inside NetResponse and NetListExt, and unwrapping them is up to the caller.
     */
    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

}
