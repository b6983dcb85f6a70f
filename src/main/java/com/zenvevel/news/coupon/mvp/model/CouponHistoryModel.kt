/*
 * Serves the history activity with the same usage-list query as the fragment models. The caller's
 * CouponUsageListR goes to CouponApi unchanged, and the Observable is returned unsubscribed. A
 * change to that endpoint's request or response types touches this class and its fragment-scoped
 * counterparts alike.
 */
package com.zenvevel.news.coupon.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.mvp.contract.CouponHistoryContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CouponHistoryModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CouponHistoryContract.Model {
    /**
     * Because it is lateinit and field-injected by Dagger, it is set only after the constructor
     * runs.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipCouponUsageList(r: CouponUsageListR): Observable<NetResponse<NetListExt<CouponUsageList>>> {
        return mRepositoryManager.obtainRetrofitService(CouponApi::class.java)
                .queryVipCouponUsageList(r)
    }
}
