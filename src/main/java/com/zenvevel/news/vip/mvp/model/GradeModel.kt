/*
 * Backs the activity-scoped grade screen with five VipApi calls: grade list, daily VIP sign-in,
 * sign-in reminder, seven-day sign-in record and the ways to earn grade. Each method gets VipApi
 * through the repository manager and returns its Observable untouched, leaving subscription and
 * scheduling to the presenter.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.entity.Day7Sign
import com.zenvevel.news.vip.entity.GetGradeMethodE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.GradeContract
import com.zenvevel.news.vip.request.R7DaySign
import com.zenvevel.news.vip.request.RGetGradeMethod
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RSignRemind
import com.zenvevel.news.vip.request.RVipSign
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class GradeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), GradeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

    /**
     * Takes no arguments. A new default RVipSign is built on every call, so the request carries
     * only what RVipSign's constructor provides.
     */
    override fun vipSign(): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).vipSign(RVipSign())
    }

    /**
     * The reminder's items are typed Any, so callers can rely only on the NetResponse wrapper, not
     * on what the items contain.
     */
    override fun signRemind(body: RSignRemind): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).signRemind(body)
    }

    /**
     * The contract name query7Day maps to the service method querySign7Day, so a search for one
     * name will not find the other.
     */
    override fun query7Day(body: R7DaySign): Observable<NetResponse<NetListExt<Day7Sign>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).querySign7Day(body)
    }

    override fun queryGetGradeMethod(body: RGetGradeMethod): Observable<NetResponse<NetListExt<GetGradeMethodE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGetGradeMethod(body)
    }
}
