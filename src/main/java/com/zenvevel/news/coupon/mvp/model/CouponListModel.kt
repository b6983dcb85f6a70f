/*
 * Provides the fragment-scoped coupon usage list query. The caller's CouponUsageListR is forwarded
 * to CouponApi unchanged, and the Observable is returned without subscribing. The same call also
 * appears in both history models, so edits to the request type affect all three.
 */
package com.zenvevel.news.coupon.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.mvp.contract.CouponListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CouponListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CouponListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel's teardown; nothing else is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipCouponUsageList(r: CouponUsageListR): Observable<NetResponse<NetListExt<CouponUsageList>>> {
        return mRepositoryManager.obtainRetrofitService(CouponApi::class.java)
                .queryVipCouponUsageList(r)
    }
}
