/*
 * Gathers the remote calls the grade-exchange screen needs: grade list, VIP prices, two purchase
 * endpoints, notice announcements and valid VIP coupons. Each method gets the matching Retrofit
 * service from the repository manager (VipApi, CommonApi or CouponApi) and returns that service's
 * Observable unchanged. The presenter therefore decides when these calls run and in what order.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.news.VipApi
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.CouponUsageValidList
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import com.zenvevel.news.vip.mvp.contract.GradeExchangeContract
import com.zenvevel.news.vip.request.RBuyVip
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RVipPrice
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, so each activity component gets one instance from Dagger, and all six queries
 * share the same repository manager.
 */
@ActivityScope
class GradeExchangeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), GradeExchangeContract.Model {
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

    override fun queryVipPrice(body: RVipPrice): Observable<NetResponse<NetListExt<VipPriceE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryVipPrice(body)
    }

    /**
     * Sends the purchase request to uploadBuyVip and expects OrderLectureEntity items back.
     * uploadBuyVip2 below takes the same RBuyVip body but calls a different endpoint, and its
     * items are typed only as Any.
     */
    override fun uploadBuyVip(body: RBuyVip): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).uploadBuyVip(body)
    }

    override fun uploadBuyVip2(body: RBuyVip): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).uploadBuyVip2(body)
    }

    /**
     * Notices go through CommonApi from the common package rather than VipApi. Also note that the
     * contract name queryNotify differs from the service method queryNotifyAnnounceList.
     */
    override fun queryNotify(body: RNotifyAnnounce): Observable<NetResponse<NetListExt<NotifyAnnounceE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryNotifyAnnounceList(body)
    }

    /**
     * Coupons come from a third service, CouponApi, and the CouponUsageValidListR body is passed
     * to it exactly as given.
     */
    override fun queryVipCouponUsageValidList(r: CouponUsageValidListR): Observable<NetResponse<NetListExt<CouponUsageValidList>>> {
        return mRepositoryManager.obtainRetrofitService(CouponApi::class.java).queryVipCouponUsageValidList(r)
    }
}
