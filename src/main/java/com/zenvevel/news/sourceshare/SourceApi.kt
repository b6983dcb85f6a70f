/*
 * Retrofit interface for contribute resources. All calls POST to one path and differ only by its
 * op query value. Each call sends a request object as the body and returns an RxJava Observable of
 * NetResponse, so a call runs only once it is subscribed. QueryVipContributePriceR serves the
 * list, price, purchased and download calls, and QueryVipContributeTypeR serves both type calls.
 */
package com.zenvevel.news.sourceshare

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.OrderLectureEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Upload and download come back as NetResponse<Any>, so their payload is left untyped, while order
 * creation returns OrderLectureEntity in a NetListExt.
 */
interface SourceApi {

    //资料列表
    @POST("JiJianTong?op=QueryVipContributeList")
    fun queryVipContributeList(@Body r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>

    //销售列表           解析: QueryVipContributePrice
    @POST("JiJianTong?op=QueryVipContributePriceList")
    fun queryVipContributePriceList(@Body r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>

    //版块类型
    @POST("JiJianTong?op=QueryVipContributeTypeList")
    fun queryVipContributeTypeList(@Body r: QueryVipContributeTypeR): Observable<NetResponse<NetListExt<QueryVipContributeType>>>

    //版块类型 统计数量
    @POST("JiJianTong?op=QueryVipContributeTypeStat")
    fun queryVipContributeTypeStat(@Body r: QueryVipContributeTypeR): Observable<NetResponse<NetListExt<QueryVipContributeType>>>

    //用户已购资料                  解析: QueryVipContributePrice
    @POST("JiJianTong?op=QueryVipPurchasedContribute")
    fun queryVipPurchasedContribute(@Body r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>

    //用户分享[上传]
    @POST("JiJianTong?op=UploadVipContribute")
    fun uploadVipContribute(@Body r: UploadVipContributeR): Observable<NetResponse<Any>>

    //创建用户资料订单            解析: OrderLectureEntity
    @POST("JiJianTong?op=UploadVipCtrbtOrder")
    fun uploadVipCtrbtOrder(@Body r: UploadVipCtrbtOrderR): Observable<NetResponse<NetListExt<OrderLectureEntity>>>

    //资料下载
    @POST("JiJianTong?op=DownloadVipContribute")
    fun downloadVipContribute(@Body r: QueryVipContributePriceR): Observable<NetResponse<Any>>
}
