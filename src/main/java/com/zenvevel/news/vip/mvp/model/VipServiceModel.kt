/*
 * Backs the activity-scoped VIP service screen with a single call: it sends an RRanking request to
 * VipApi's grade-list endpoint and returns its Observable.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.VipServiceContract
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VipServiceModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), VipServiceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel.onDestroy. Apart from its injected fields, this model holds no
     * state of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

}
