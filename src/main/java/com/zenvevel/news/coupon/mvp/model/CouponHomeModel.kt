/*
 * Requests coupon usage statistics for the coupon home screen. The caller's CouponUsageStatR is
 * passed to CouponApi unchanged. The reply arrives as a NetResponse wrapping a NetListExt of
 * CouponUsageStat entries, and the Observable is returned unsubscribed.
 */
package com.zenvevel.news.coupon.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.CouponUsageStat
import com.zenvevel.news.coupon.CouponUsageStatR
import com.zenvevel.news.coupon.mvp.contract.CouponHomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CouponHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CouponHomeContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The service is looked up on each call rather than stored in a field, so this model keeps no
     * state between requests.
     */
    override fun queryVipCouponUsageStat(r: CouponUsageStatR): Observable<NetResponse<NetListExt<CouponUsageStat>>> {
        return mRepositoryManager.obtainRetrofitService(CouponApi::class.java)
                .queryVipCouponUsageStat(r)
    }
}
