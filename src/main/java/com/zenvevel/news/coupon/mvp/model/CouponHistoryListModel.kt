/*
 * Loads coupon usage history for a list fragment. Its one query forwards the caller's
 * CouponUsageListR to CouponApi unchanged and returns the Observable without subscribing, so
 * threading and error handling rest with the caller.
 */
package com.zenvevel.news.coupon.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.mvp.contract.CouponHistoryListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * FragmentScope gives each fragment component its own instance, unlike the activity-scoped history
 * model, which issues the same query.
 */
@FragmentScope
class CouponHistoryListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CouponHistoryListContract.Model {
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
