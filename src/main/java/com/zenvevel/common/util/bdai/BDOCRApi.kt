/*
 * Declares the Retrofit HTTP calls for an OCR service, plus one cached access-token provider. A
 * caller first obtains a token with getOcrAuth, optionally through getOcrAuthCache, then passes it
 * as the access_token query to a recognition call. Each recognition call takes the full endpoint
 * through @Url and posts the image as a form field. Each maps its JSON reply to a matching
 * BDOCREntity type.
 */
package com.zenvevel.common.util.bdai

import io.reactivex.Observable
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache

import java.util.concurrent.TimeUnit

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every POST here is form-encoded, so the image must already be a string, such as encoded image
 * data.
 */
interface BDOCRApi{

    /**
     * Under RxCache, the token emitted by the given Observable is reused for 29 minutes; passing
     * an EvictProvider set to evict forces a fresh request.
     */
    @LifeCache(duration = 29, timeUnit = TimeUnit.MINUTES)//缓存二十九分钟
    fun getOcrAuthCache(data: Observable<BDOCREntity.AuthE>, evictProvider: EvictProvider): Observable<BDOCREntity.AuthE>

    @GET
    fun getOcrAuth(
        @Url url: String, @Query("grant_type") grant_type:String, @Query("client_id") ak:String, @Query("client_secret") sk:String
    ): Observable<BDOCREntity.AuthE>


    /**
     * 增值税发票存货清单识别接口
     *
     * */
    @FormUrlEncoded
    @POST
    fun getMultiInvoiceInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
    ): Observable<BDOCREntity.InvoiceMultiE>


    /**
     * 增值税发票识别接口
     *
     * */
    @FormUrlEncoded
    @POST
    fun getVatInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
    ): Observable<BDOCREntity.InvoiceVatE>


    /**
     * 定额发票识别接口
     *
     * */
    @FormUrlEncoded
    @POST
    fun getQuotaInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
    ): Observable<BDOCREntity.InvoiceQuota>


    /**
     * 电子客运发票行程单识别接口
     *
     * */
    @FormUrlEncoded
    @POST
    fun getTrainInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
    ): Observable<BDOCREntity.InvoiceTrain>


    /**
     * 机打发票识别接口
     *
     * */
    @FormUrlEncoded
    @POST
    fun getMachineInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
    ): Observable<BDOCREntity.InvoiceMachine>


    /**
     * 出租车发票识别接口
     *
     * */
    @FormUrlEncoded
    @POST
    fun getTaxiInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
    ): Observable<BDOCREntity.InvoiceTaxi>


    /**
     * 飞机行程单识别接口
     *
     * */
    @FormUrlEncoded
    @POST
    fun getAirInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
    ): Observable<BDOCREntity.InvoiceAir>


    /**
     * 身份证识别
     *
     * */
    @FormUrlEncoded
    @POST
    fun getIDCardInfo(
        @Url url: String, @Query("access_token") token: String, @Field("image") image: String
        , @Field("id_card_side") id_card_side: String="front"
    ): Observable<BDOCREntity.IDCardInfo>
}
