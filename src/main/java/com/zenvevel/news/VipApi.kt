/*
 * Declares the VIP-related network calls as a Retrofit interface. Every call is a POST to the same
 * JiJianTong endpoint, and the op query value picks the server operation. Most calls send a typed
 * request object as the body, and three send a plain map. Each call returns an RxJava Observable
 * of NetResponse. Every call but the last wraps a NetListExt of rows, typed per entity or left as
 * Any where the caller does not read the result. queryAiAssistantDisplay is the exception and
 * returns a raw string-keyed map.
 */
package com.zenvevel.news

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.personalcenter.request.RDel
import com.zenvevel.news.vip.entity.Day7Sign
import com.zenvevel.news.vip.entity.GetGradeMethodE
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.entity.InviteFriendE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.RemainPointE
import com.zenvevel.news.vip.entity.ResCountE
import com.zenvevel.news.vip.entity.VipPriceE
import com.zenvevel.news.vip.entity.VipUpgradeOrderState
import com.zenvevel.news.vip.entity.VipUpgradeQuote
import com.zenvevel.news.vip.request.R7DaySign
import com.zenvevel.news.vip.request.RBuyVip
import com.zenvevel.news.vip.request.RCode
import com.zenvevel.news.vip.request.RFriendList
import com.zenvevel.news.vip.request.RGetGradeMethod
import com.zenvevel.news.vip.request.RGradeDetail
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RResCount
import com.zenvevel.news.vip.request.RResShareAdd
import com.zenvevel.news.vip.request.RSignRemind
import com.zenvevel.news.vip.request.RVipPrice
import com.zenvevel.news.vip.request.RVipSign
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface VipApi {
    /**
     * 成长值需求
     */
    @POST("JiJianTong?op=QueryVipGradeList")
    fun queryGradeList(@Body body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>

    /**
     * 获取成长值方式
     */
    @POST("JiJianTong?op=QueryVipEarnList")
    fun queryGetGradeMethod(@Body body: RGetGradeMethod): Observable<NetResponse<NetListExt<GetGradeMethodE>>>

    /**
     * 成长值详情
     */
    @POST("JiJianTong?op=QueryVipNoteList")
    fun queryGradeDetail(@Body body: RGradeDetail): Observable<NetResponse<NetListExt<GradeDetailE>>>

    /**
     * 查询加入vip价格
     */
    @POST("JiJianTong?op=QueryVipPriceList")
    fun queryVipPrice(@Body body: RVipPrice): Observable<NetResponse<NetListExt<VipPriceE>>>

    /**
     * vip升级报价
     */
    @JvmSuppressWildcards
    @POST("JiJianTong?op=QueryVipUpgradeQuote")
    fun queryVipUpgradeQuote(@Body body: Map<String, Any>): Observable<NetResponse<NetListExt<VipUpgradeQuote>>>

    /**
     * 查询vip升级订单状态
     */
    @POST("JiJianTong?op=QueryVipUpgradeOrderState")
    fun queryVipUpgradeOrderState(@Body body: Map<String, String>): Observable<NetResponse<NetListExt<VipUpgradeOrderState>>>
    /**
     * 上传投稿成长值增加记录
     */
    @POST("JiJianTong?op=UploadVipContribute")
    fun uploadResShareAdd(@Body body: RResShareAdd): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 上传VIP会员签到
     */
    @POST("JiJianTong?op=UploadVipSign")
    fun vipSign(@Body body: RVipSign): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 上传VIP购买
     */
    @POST("JiJianTong?op=UploadVipPurchase")
    fun uploadBuyVip(@Body body: RBuyVip): Observable<NetResponse<NetListExt<OrderLectureEntity>>>

    /**
     * Posts the same op with the same RBuyVip body as uploadBuyVip, but types the rows as Any. Use
     * it when the returned order rows are not read.
     */
    @POST("JiJianTong?op=UploadVipPurchase")
    fun uploadBuyVip2(@Body body: RBuyVip): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 上传VIP我的邀友码
     */
    @POST("JiJianTong?op=UploadVipFrientCode")
    fun uploadVipFriendCode(@Body body: RCode): Observable<NetResponse<NetListExt<Any>>>

    /**
     * Sends the RFriendList filter and returns the invited friends as InviteFriendE rows.
     */
    @POST("JiJianTong?op=QueryVipFriends")
    fun queryFriendList(@Body body: RFriendList): Observable<NetResponse<NetListExt<InviteFriendE>>>

    /**
     * Calls the QuerySignDesc op and returns its rows as Day7Sign entities.
     */
    @POST("JiJianTong?op=QuerySignDesc")
    fun querySign7Day(@Body body: R7DaySign): Observable<NetResponse<NetListExt<Day7Sign>>>

    /**
     * Calls the StatVipContribute statistics op with an RResCount body and returns ResCountE rows.
     */
    @POST("JiJianTong?op=StatVipContribute")
    fun queryResCount(@Body body: RResCount): Observable<NetResponse<NetListExt<ResCountE>>>

    /**
     * Uploads a sign-in reminder setting and leaves the returned rows untyped.
     */
    @POST("JiJianTong?op=UploadVipSignRemind")
    fun signRemind(@Body body: RSignRemind): Observable<NetResponse<NetListExt<Any>>>

    /**
     * Deletes a VIP purchase order using the shared RDel body from the personal-center requests.
     */
    @POST("JiJianTong?op=DelVipPurchase")
    fun delVipOrder(@Body body: RDel): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 剩余积分: the account's point balance, one row with total_point.
     */
    @JvmSuppressWildcards
    @POST("JiJianTong?op=QueryRemainPoint")
    fun queryRemainPoint(@Body body: Map<String, Any>): Observable<NetResponse<NetListExt<RemainPointE>>>

    //AI助手开启
    @POST("JiJianTong?op=QueryAiAssistantDisplay")
    fun queryAiAssistantDisplay(@Body body: Map<String,String> = mapOf()): Observable<NetResponse<Map<String,Any>>>

}
