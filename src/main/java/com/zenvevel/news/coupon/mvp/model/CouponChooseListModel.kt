/*
 * Fetches the coupons that can be chosen, with one model per fragment scope. The caller's
 * CouponUsageValidListR goes to CouponApi unchanged. The resulting Observable of a NetResponse
 * wrapping a NetListExt is returned without being subscribed, so threading and disposal stay with
 * the caller.
 */
package com.zenvevel.news.coupon.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.CouponUsageValidList
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.zenvevel.news.coupon.mvp.contract.CouponChooseListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CouponChooseListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CouponChooseListContract.Model {
    /**
     * Dagger injects this after construction; because it is lateinit, any read before injection
     * throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipCouponUsageValidList(r: CouponUsageValidListR): Observable<NetResponse<NetListExt<CouponUsageValidList>>> {
        return mRepositoryManager.obtainRetrofitService(CouponApi::class.java)
                .queryVipCouponUsageValidList(r)
    }
}
