/*
 * Declares Retrofit GET endpoints for international bid data, each returning an RxJava Observable
 * of a NetResponse wrapper. The full URLs replace any base URL, and every request sends the
 * state:1 header. Every query parameter is a nullable string that defaults to null, and Retrofit
 * leaves null queries out of the URL, so callers pass only the filters they need.
 */
package com.zenvevel.news.proinfo

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query


interface ProInfoApi {


    /**
     * An optional key narrows the region lookup, which returns a list of Country items.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/InterBidController/getInterRegion")
    fun getInterRegion(
        @Query("key") key: String? = null
    ): Observable<NetResponse<List<Country>>>


    /**
     * The paged winning-bid search uses the same filter names as the GuojigetWinBidListR fields,
     * with page numbers passed as strings.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/InterBidController/getWinBidList")
    fun getWinBidList(
            @Query("uid") uid: String? = null,
            @Query("key") key: String? = null,
            @Query("trade") trade: String? = null,
            @Query("page") page: String? = null,
            @Query("pageSize") pageSize: String? = null,
            @Query("area") area: String? = null,
            @Query("startDate") startDate: String? = null,
            @Query("endDate") endDate: String? = null,

            @Query("minMoney") minMoney: String? = null,
            @Query("maxMoney") maxMoney: String? = null

    ): Observable<NetResponse<ListPageCount<GuojigetWinBidList>>>


    /**
     * Detail reuses the list entry type, with msg filled in.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/InterBidController/getWinBidInfo")
    fun getWinBidInfo(
            @Query("id") id: String? = null
    ): Observable<NetResponse<GuojigetWinBidList>>


    /**
     * Takes the same filters as getWinBidList but returns pages of GuojiGetBidList.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/InterBidController/getBidList")
    fun getBidList(
            @Query("uid") uid: String? = null,
            @Query("key") key: String? = null,
            @Query("trade") trade: String? = null,
            @Query("page") page: String? = null,
            @Query("pageSize") pageSize: String? = null,
            @Query("area") area: String? = null,
            @Query("minMoney") minMoney: String? = null,
            @Query("maxMoney") maxMoney: String? = null,
            @Query("startDate") startDate: String? = null,
            @Query("endDate") endDate: String? = null
    ): Observable<NetResponse<ListPageCount<GuojiGetBidList>>>


    /**
     * Single GuojiGetBidList looked up by id.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/InterBidController/getBidInfo")
    fun getBidInfo(
            @Query("id") id: String? = null
    ): Observable<NetResponse<GuojiGetBidList>>


}
