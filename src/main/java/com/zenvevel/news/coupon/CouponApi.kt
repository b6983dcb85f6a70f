/*
 * Declares the Retrofit calls for coupon usage lists, stats, claimed coupons and usage uploads.
 * Each call posts to the same endpoint and picks the operation with the op query parameter. Each
 * returns an Observable wrapping a NetResponse.
 */
package com.zenvevel.news.coupon

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CouponApi {

    //查看优惠券使用列表
    @POST("JiJianTong?op=QueryVipCouponUsageList")
    fun queryVipCouponUsageList(@Body r: CouponUsageListR): Observable<NetResponse<NetListExt<CouponUsageList>>>

    //查看优惠券使用统计
    @POST("JiJianTong?op=QueryVipCouponUsageStat")
    fun queryVipCouponUsageStat(@Body r: CouponUsageStatR): Observable<NetResponse<NetListExt<CouponUsageStat>>>

    //查看可用优惠券使用列表
    @POST("JiJianTong?op=QueryVipCouponUsageValidList")
    fun queryVipCouponUsageValidList(@Body r: CouponUsageValidListR): Observable<NetResponse<NetListExt<CouponUsageValidList>>>

    //查看已领取的优惠券(按套餐类型)
    @JvmSuppressWildcards
    @POST("JiJianTong?op=QueryCouponGetList")
    fun queryCouponGetList(@Body body: Map<String, Any?>): Observable<NetResponse<NetListExt<CouponGetE>>>

    //上传优惠券使用情况
    @POST("JiJianTong?op=UploadVipCouponUsage")
    fun uploadVipCouponUsage(@Body r: UploadVipCouponUsageR): Observable<NetResponse<Any>>
}
