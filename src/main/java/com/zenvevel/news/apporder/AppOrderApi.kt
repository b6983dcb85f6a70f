/*
 * Lists purchasable VIP apps through VipAppR filters, then places an order for one app with
 * VipAddOrder.
 */
package com.zenvevel.news.apporder

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.OrderLectureEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AppOrderApi {

    @POST("JiJianTong?op=QueryVipAppList")
    fun queryVipAppList(@Body r: VipAppR): Observable<NetResponse<NetListExt<VipApp>>>

    /**
     * Returns OrderLectureEntity rows, the same type that VipApi.uploadBuyVip returns.
     */
    @POST("JiJianTong?op=UploadVipAppOrder")
    fun uploadVipAppOrder(@Body r: VipAddOrder): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
}
