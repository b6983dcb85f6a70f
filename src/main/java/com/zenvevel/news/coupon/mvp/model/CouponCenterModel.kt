/*
 * Provides two coupon network calls for the coupon center screen: a validity query sent through
 * the shared CommonApi service, and a usage report sent through CouponApi. Neither method
 * subscribes; each returns the service's Observable, so the caller chooses threads and disposal.
 */
package com.zenvevel.news.coupon.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.CouponValid
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.UploadVipCouponUsageR
import com.zenvevel.news.coupon.mvp.contract.CouponCenterContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CouponCenterModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CouponCenterContract.Model {
    /**
     * Dagger fills this field after construction; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Adds no teardown of its own beyond BaseModel's.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipCouponValid(): Observable<NetResponse<NetListExt<CouponValid>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
                .queryVipCouponValid()
    }

    /**
     * The bare id is wrapped in an UploadVipCouponUsageR body, so a coupon id of 7 is sent as
     * UploadVipCouponUsageR(7).
     */
    override fun uploadVipCouponUsage(id: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CouponApi::class.java)
                .uploadVipCouponUsage(UploadVipCouponUsageR(id))
    }
}
