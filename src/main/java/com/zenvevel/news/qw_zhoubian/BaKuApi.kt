/*
 * Retrofit service for area lists, type lists and supplier company pages, details and map data,
 * each returned as an RxJava Observable of a NetResponse wrapper with a fixed "state:1" header.
 * The page and map queries describe a map viewport by its top-left and bottom-right corners, plus
 * a centre and the user's position, all as strings. Retrofit leaves any null query parameter out
 * of the URL, so callers send only the filters they set.
 */
package com.zenvevel.news.qw_zhoubian

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BaKuApi {
    @Headers("state:1")
    @GET("https://service.example/pe/bakuManagePlat/getArea")
    fun getArea(@Query("id") id: Int): Observable<NetResponse<List<AreaE>>>

    @Headers("state:1")
    @GET("https://service.example/pe/bakuManagePlat/getType")
    fun getType(@Query("type") type: Int): Observable<NetResponse<List<TypeE>>>

    /**
     * Paged search with pageSize defaulting to "10" and isupdate to 2, so both are sent unless
     * overridden. A call that passes only type sends type, pageSize and isupdate, and page is left
     * out.
     */
    @Headers("state:1")
    @GET("https://service.example/pe/bakuManagePlat/getSupCompanysPage")
    fun getCompany(
        @Query("uid") uid: Int? = null,
        @Query("lefTopLat") topLatitude: String? = null,
        @Query("lefTopLon") leftLongitude: String? = null,
        @Query("rightLowLat") bottomLatitude: String? = null,
        @Query("rightLowLon") rightLongitude: String? = null,
        @Query("centerLat") centerLat: String? = null,
        @Query("centerLon") centerLon: String? = null,
        @Query("nowLat") userLat: String? = null,
        @Query("nowLon") userLon: String? = null,
        @Query("type") type: Int,
        @Query("key") key: String? = null,
        @Query("minMoney") minMoney: String? = null,
        @Query("maxMoney") maxMoney: String? = null,
        @Query("score") score: String? = null,
        @Query("time") time: String? = null,
        @Query("identityId") identityId: Int? = null,
        @Query("page") page: String? = null,
        @Query("pageSize") pageSize: String? = "10",
        @Query("id") id: String? = null,
        @Query("isupdate") isupdate: Int = 2
    ): Observable<NetResponse<ListPageCount<CompanyE>>>

    /**
     * Detail lookup keyed by type and id. If id is null it is dropped from the query, leaving only
     * type.
     */
    @Headers("state:1")
    @GET("https://service.example/pe/bakuManagePlat/getSupDetails")
    fun getCompanyDetail(
        @Query("type") type: Int,
        @Query("id") id: String?
    ): Observable<NetResponse<CompanyE>>

    /**
     * Uses the same endpoint as getCompany but sends only uid and id. No type, viewport, filters
     * or paging go with it, and isupdate is not added here.
     */
    @Headers("state:1")
    @GET("https://service.example/pe/bakuManagePlat/getSupCompanysPage")
    fun getCompanyInfo(
        @Query("uid") uid: Int? = null,
        @Query("id") id: String?
    ): Observable<NetResponse<ListPageCount<CompanyE>>>

    /**
     * Map variant with the same viewport and filter parameters as getCompany, but without page,
     * pageSize and id. It still returns a ListPageCount wrapper.
     */
    @Headers("state:1")
    @GET("https://service.example/pe/bakuManagePlat/getSupCompanyMap")
    fun getCompanyMap(
        @Query("uid") uid: Int? = null,
        @Query("lefTopLat") topLatitude: String? = null,
        @Query("lefTopLon") leftLongitude: String? = null,
        @Query("rightLowLat") bottomLatitude: String? = null,
        @Query("rightLowLon") rightLongitude: String? = null,
        @Query("centerLat") centerLat: String? = null,
        @Query("centerLon") centerLon: String? = null,
        @Query("nowLat") userLat: String? = null,
        @Query("nowLon") userLon: String? = null,
        @Query("type") type: Int,
        @Query("key") key: String? = null,
        @Query("minMoney") minMoney: String? = null,
        @Query("maxMoney") maxMoney: String? = null,
        @Query("score") score: String? = null,
        @Query("time") time: String? = null,
        @Query("identityId") identityId: Int? = null,
        @Query("isupdate") isupdate: Int = 2
    ): Observable<NetResponse<ListPageCount<CompanyE>>>
}
