/*
 * Serves an activity-scoped grade-detail screen by forwarding an RRanking request to VipApi's
 * grade-list endpoint and returning the resulting Observable without mapping.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.GradeDetailContract
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class GradeDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), GradeDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The returned Observable is cold. No HTTP request is made until the presenter subscribes, and
     * each new subscription sends a fresh call.
     */
    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

}
