/*
 * Declares the Retrofit service used for network calls: login and verification codes, version and
 * config lookups, file upload and streaming download, staff CA records, notices, account log-off,
 * and knowledge, speech and area-lookup requests on a separate host. Retrofit generates the
 * implementation from these annotations, and each request is sent only when the returned
 * Observable or Flowable is subscribed. Most replies arrive as NetResponse around a NetListExt
 * list, while downloads come back as raw ResponseBody streams.
 */
package com.zenvevel.common.base

import com.zenvevel.common.view.entity.AreaNewE
import com.zenvevel.common.view.entity.CouponValid
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.entity.HotHistoryE
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.MessageE
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.entity.StaffCaE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.PicCodeE
import com.zenvevel.common.view.request.PicCodeR
import com.zenvevel.common.view.request.RCancelLoginOff
import com.zenvevel.common.view.request.RLogin
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.common.view.request.RPermanentLogOff
import com.zenvevel.common.view.request.RPic
import com.zenvevel.common.view.request.RSelfLogin
import com.zenvevel.common.view.request.RServerConfig
import com.zenvevel.common.view.request.RStaff
import com.zenvevel.common.view.request.RStaffCa
import com.zenvevel.common.view.request.RStaffNo
import com.zenvevel.common.view.request.RVerifyCode
import com.zenvevel.common.view.request.RVerifyCodeE
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.common.view.request.ServerConfig

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonApi {

    /**
     * Relative paths share one endpoint and pick the operation through the op query value. They
     * resolve against the Retrofit base URL.
     */
    @POST("JiJianTong?op=Login")
    fun login(@Body r: RLogin): Observable<NetResponse<NetListExt<LoginE>>>

    @POST("JiJianTong?op=SelfLogin")
    fun selfLogin(@Body r: RSelfLogin): Observable<NetResponse<NetListExt<LoginE>>>

    @POST("JiJianTong?op=QueryVipVersionControlList")
    fun queryVipVersionControlList(@Body body: RServerConfig): Observable<NetResponse<NetListExt<ServerConfig>>>

    @POST("JiJianTong?op=GetLoginSmsCode")
    fun getVerifyCode(
        @Body r: RVerifyCode,
    ): Observable<NetResponse<NetListExt<RVerifyCodeE>>>

    @POST("")
    fun queryVersion(@Url url: String, @Body r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>

    /**
     * No body parameter is declared, so this POST sends an empty request body and only the op
     * value selects the operation.
     */
    @POST("JiJianTong?op=QueryVipCouponValid")
    fun queryVipCouponValid(): Observable<NetResponse<NetListExt<CouponValid>>>

    /**
     * The body is typed Any, so any object the converter can serialize is accepted, and the reply
     * has no list wrapper.
     */
    @POST("JiJianTong?op=Logout")
    fun logout(@Body r: Any): Observable<NetResponse<Any>>

    /**
     * Multipart form: the RequestBody goes out as a part named uploadFileModule, and each prebuilt
     * MultipartBody.Part in files is appended as built, keeping its own name and filename.
     */
    @POST("JiJianTong?op=UploadFileModule")
    @Multipart
    fun uploadFiles(
        @Part("uploadFileModule") body: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Observable<NetResponse<NetListExt<FileE>>>

    @POST("JiJianTong?op=QueryAccountToOrgan")
    fun queryAccountToOrgan(@Body r: Any): Observable<NetResponse<NetListExt<PermissionNode>>>

    @Streaming
    @GET()
    fun downFile(
        @Url fileUrl: String,
        @Header("Authorization") authorization: String? = null
    ): Flowable<ResponseBody>

    @POST("JiJianTong?op=QueryStaffCaList")
    fun queryStaffCaList(@Body r: RStaff): Observable<NetResponse<NetListExt<StaffCaE>>>

    @POST("JiJianTong?op=UploadStaffCa")
    fun uploadStaffCa(@Body r: RStaffCa): Observable<NetResponse<NetListExt<Any>>>

    @POST("JiJianTong?op=VerifyStaffCa")
    fun verifyStaffCa(@Body r: RStaffNo): Observable<NetResponse<NetListExt<StaffCaE>>>

    @POST("JiJianTong?op=GetLoginPicCode")
    fun getLoginPicCode(@Body r: PicCodeR): Observable<NetResponse<NetListExt<PicCodeE>>>

    @POST("JiJianTong?op=UpdatePic")
    fun updatePic(@Body r: RPic): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=QueryNotifyAnnounceList")
    fun queryNotifyAnnounceList(@Body r: RNotifyAnnounce): Observable<NetResponse<NetListExt<NotifyAnnounceE>>>

    @POST("JiJianTong?op=CancelLogOff")
    fun cancelLoginOff(@Body body: RCancelLoginOff): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=PermanentLogOff")
    fun permanentLogOff(@Body body: RPermanentLogOff): Observable<NetResponse<Any>>

    /**
     * Absolute URLs here bypass the base URL and reach a separate host. state:1 is a fixed header
     * added to each of these calls.
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("https://api.vendor.example/pe/knowledge/speechToText")
    @Headers("state:1")
    fun speechToText(@Part file: MultipartBody.Part?): Observable<NetResponse<Map<String, String>?>>

    /**
     * The uid argument is sent as the text query parameter, and the audio reply streams like
     * downFile.
     */
    @Streaming
    @GET("https://api.vendor.example/pe/knowledge/textToSpeech")
    @Headers("state:1")
    fun textToSpeech(@Query("text") uid: String?): Flowable<ResponseBody>

    /**
     * Null query arguments are left out of the URL, so callers can drop any of uid, question or
     * conversationId.
     */
    @GET("https://api.vendor.example/pe/knowledge/getAnswer")
    @Headers("state:1")
    fun getAnswer(@Query("uid") type: String? = null, @Query("question") question: String? = null, @Query("conversationId") conversationId: String? = null): Observable<NetResponse<Any>>

    @GET("https://api.vendor.example/pe/knowledge/getNewConservation")
    @Headers("state:1")
    fun getNewConservation(@Query("uid") type: String? = null): Observable<NetResponse<MessageE>>

    /**
     * page and pageSize pass through as given, and a null value leaves that parameter off the
     * query.
     */
    @GET("https://api.vendor.example/pe/knowledge/getOldConservation")
    @Headers("state:1")
    fun getOldConservation(@Query("uid") type: String? = null, @Query("page") page: Int? = null, @Query("pageSize") pageSize: Int? = null): Observable<NetResponse<MessageE>>

    @GET("https://api.vendor.example/pe/knowledge/getPdfById")
    @Headers("state:1")
    fun getPdfById(@Query("imageId") type: String? = null): Observable<NetResponse<Map<String, String>>>

    @GET("https://api.vendor.example/pe/knowledge/getTextById")
    @Headers("state:1")
    fun getTextById(@Query("docId") docId: String? = null): Observable<NetResponse<Any>>

    @GET("https://api.vendor.example/pe/knowledge/getThumbnail")
    @Headers("state:1")
    fun getThumbnail(@Query("docId") docId: String? = null): Observable<NetResponse<Map<String, String>>>

    @GET("https://api.vendor.example/pe/home/findAreaRecord")
    @Headers("state:1")
    fun findAreaRecord(@Query("type") type: String? = null, @Query("mold") mold: String? = null, @Query("uid") uid: String? = null): Observable<NetResponse<HotHistoryE>>

    /**
     * A POST whose arguments all travel as query parameters, so the request has no body content.
     */
    @POST("https://api.vendor.example/pe/home/removeAreaRecord")
    @Headers("state:1")
    fun removeAreaRecord(@Query("type") type: String? = null, @Query("mold") mold: String? = null, @Query("uid") uid: String? = null): Observable<NetResponse<Any>>

    @GET("https://api.vendor.example/pe/home/findCityNew")
    @Headers("state:1")
    fun findCityNew(@Query("type") type: String? = null, @Query("key") key: String? = null, @Query("pid") pid: String? = null): Observable<NetResponse<MutableList<SelectAreaPickE>>>

    @GET("https://api.vendor.example/pe/home/findAreaNew")
    @Headers("state:1")
    fun findAreaNew(): Observable<NetResponse<AreaNewE>>
}
