/*
 * Serves the order screens of one fragment scope by turning each contract call into a single
 * request on one of three Retrofit APIs: NewsApi for account orders and order uploads, VipApi for
 * VIP order deletion and grade lists, and CouponApi for coupon usage. Each method gets its service
 * from the injected repository manager, wraps plain arguments into request bodies where needed,
 * and returns the Observable as it is, so subscribing, threading and errors are left to the
 * caller.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.VipApi
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.entity.AccountOrderEntity
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.OrderNum
import com.zenvevel.news.entity.QueryAccountOrderBody
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.personalcenter.mvp.contract.OrderPayContract
import com.zenvevel.news.personalcenter.request.RDel
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class OrderPayModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderPayContract.Model {
    // Field-injected after the constructor runs; reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    // Must be injected before queryAccountOrder is called, because that method reads the account
    // id through it.
    @Inject
    lateinit var mApplication: Application

    // The account id is not a parameter: it is read from the value stored under the key accountId,
    // and the body takes it first, then the status filter, then the page.
    override fun queryAccountOrder(orderOnlineStatus: Int, page: Int): Observable<NetResponse<NetListExt<AccountOrderEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryAccountOrder(QueryAccountOrderBody(
                DataHelper.getIntergerSF(mApplication, "accountId"),
                orderOnlineStatus,
                page))
    }

    // Takes a bare order number and wraps it in OrderNum, while accountDeleteOrder expects the
    // caller to build the OrderNum itself.
    override fun cancelOrder(orderNum: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).cancelOrder(OrderNum(orderNum))
    }

    override fun accountDeleteOrder(orderNum: OrderNum): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).accountDeleteOrder(orderNum)
    }

    override fun uploadOrderDesign(uploadOrderDesignBody: UploadOrderDesignBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadOrderDesign(uploadOrderDesignBody)
    }

    // Only the article id is sent, wrapped in ArticleIdUnion.
    override fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadOrderLecture(ArticleIdUnion(articleId))
    }

    override fun uploadOrderApplication(body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadOrderApplication(body)
    }

    // VIP order deletion and grade lists go through VipApi rather than NewsApi.
    override fun delVipOrder(body: RDel): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).delVipOrder(body)
    }

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

    override fun queryVipCouponUsageList(r: CouponUsageListR): Observable<NetResponse<NetListExt<CouponUsageList>>> {
        return mRepositoryManager.obtainRetrofitService(CouponApi::class.java).queryVipCouponUsageList(r)
    }

    // Adds no teardown of its own beyond the BaseModel call.
    override fun onDestroy() {
        super.onDestroy()
    }
}
