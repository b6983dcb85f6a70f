/*
 * Declares the Retrofit endpoints of a talent service. These cover team, recruitment-post and
 * worker listings with their detail, contact, collect and audit calls, lookups for areas,
 * positions and talent types, and submissions sent as a JSON body, form fields or a multipart
 * upload. Every endpoint is an absolute URL built from one constant prefix and carries the same
 * fixed header. Each returns an RxJava Observable of a NetResponse wrapper, and paged lists are
 * further wrapped in ListPageCount. Most parameters are nullable with null defaults, so callers
 * name only the filters they need and Retrofit leaves the rest out of the request.
 */
package com.zenvevel.news.qw_rencai

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.RenCaiContact
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TalentApi {
    companion object {
        /**
         * A compile-time constant, so it can be interpolated into annotation arguments; because
         * each path then starts with a scheme and host, Retrofit uses it in place of the base URL
         * set on the client.
         */
        private const val api = "https://api.talent.example/pe/"
    }

    /**
     * Paged team list. Null query values are left out of the URL, while pageSize is sent as 20
     * unless the caller passes null. For example, teamList(city = "x", page = "2") sends only
     * city, page and pageSize=20.
     */
    @GET("${api}team/teamList")
    @Headers("state:1")
    fun teamList(@retrofit2.http.Query("uid") uid: kotlin.String? = null,
                 @retrofit2.http.Query("area") area: kotlin.String? = null,
                 @retrofit2.http.Query("city") city: kotlin.String? = null,
                 @retrofit2.http.Query("major") major: kotlin.String? = null,
                 @retrofit2.http.Query("sort") sort: kotlin.String? = null,
                 @retrofit2.http.Query("key") key: kotlin.String? = null,
                 @retrofit2.http.Query("tid") tid: kotlin.String? = null,
                 @Query("page")  page: String? = null,
                 @Query("geoPoint") geoPoint: String? = null,
                 @Query("pageSize") pageSize: String? = "20"): Observable<NetResponse<ListPageCount<Team>>>

    /**
     * Paged recruitment posts filtered by position and work address; orderType picks the sort
     * field and key searches the post text, per the inline notes.
     */
    @GET("${api}workers/worksList")
    @Headers("state:1")
    fun worksList(@retrofit2.http.Query("uid") uid: kotlin.String? = null,
                  @retrofit2.http.Query("expectedPosition") expectedPosition: kotlin.String? = null,
                  @retrofit2.http.Query("workAddress") workAddress: kotlin.String? = null,
                  @retrofit2.http.Query("orderType") orderType: kotlin.String? = null, //按哪个字段排序
                  @retrofit2.http.Query("key") key: kotlin.String? = null, //招聘信息
                  @retrofit2.http.Query("docId") docId: kotlin.String? = null,
                  @Query("page") page: kotlin.String? = null,
                  @Query("geoPoint") geoPoint: String? = null,
                  @Query("pageSize") pageSize: String? = "20"
    ): Observable<NetResponse<ListPageCount<Recruit>>>

    /**
     * Paged worker listing; unlike the team and post lists, it takes its search text under the
     * keyword key rather than key.
     */
    @GET("${api}findWorkers/findWorkersList")
    @Headers("state:1")
    fun findWorkersList(@Query("uid") uid:kotlin.String? = null,
                        @Query("area") area: kotlin.String? = null,
                        @Query("position") position: kotlin.String? = null,//职位
                        @Query("sort") sort: kotlin.String? = null,//排序
                        @Query("keyword") keyword: kotlin.String? = null,
                        @Query("docId") docId: String? = null,
                        @Query("page") page: kotlin.String? = null,
                        @Query("geoPoint") geoPoint: String? = null,
                        @Query("pageSize") pageSize: String? = "20"

    ): Observable<NetResponse<ListPageCount<Worker>>>

    /**
     * Posts created by one uid. uid and page are required, and auditStatus is sent as "4" by
     * default, so a caller wanting another status must pass it explicitly; passing null omits the
     * filter.
     */
    @GET("${api}workers/worksListByUid")
    @Headers("state:1")
    fun getMyRecruit(@Query("uid") uid: String,
                     @Query("page") page: String,
                     @Query("auditStatus") auditStatus: String? = "4",
                     @Query("appUid") appUid: String? = null,
                     @Query("pageSize") pageSize: String? = "20",
                     @Query("type") type: String? = null
    ): Observable<NetResponse<ListPageCount<MyRecruit>>>

    /**
     * Worker detail by docId, taking the same uid and geoPoint pair as the listing calls.
     */
    @GET("${api}findWorkers/findWorkersDetail")
    @Headers("state:1")
    fun findWorkersDetail(@Query("uid") uid:kotlin.String? = null,
                          @Query("docId") docId: kotlin.String? = null,
                          @Query("geoPoint") geoPoint: String? = null

    ): Observable<NetResponse<Worker>>

    @GET("${api}workers/worksInfo")
    @Headers("state:1")
    fun worksInfo(@Query("uid") uid:kotlin.String? = null,
                  @Query("docId") docId: kotlin.String? = null,
                  @Query("geoPoint") geoPoint: String? = null

    ): Observable<NetResponse<Recruit>>

    /**
     * The Kotlin parameter is named docId but is sent under the tid query key, the same key
     * teamList uses.
     */
    @GET("${api}team/teamDetail")
    @Headers("state:1")
    fun teamDetail(@Query("uid") uid:kotlin.String? = null,
                  @Query("tid") docId: kotlin.String? = null,
                  @Query("geoPoint") geoPoint: String? = null
    ): Observable<NetResponse<Team>>

    /**
     * Collect call for one docId or an ids value. status is the only non-nullable parameter, so
     * callers must always supply it, and the response body is left untyped as Any.
     */
    @GET("${api}workers/collect")
    @Headers("state:1")
    fun collectTalent(@Query("uid") uid:kotlin.String? = null,
                  @Query("docId") docId: kotlin.String? = null,
                  @Query("ids") ids: kotlin.String? = null,
                  @Query("status") status: kotlin.String,
                  @Query("type") type: kotlin.String? = null
    ): Observable<NetResponse<Any>>

    @GET("${api}newsFlash/findAreaInfo")
    @Headers("state:1")
    fun getAreaAll(@Query("type") type: kotlin.Int? = null ): Observable<NetResponse<List<Area>>>

    @GET("${api}talentType/getPositionList")
    @Headers("state:1")
    fun getPositionList(): Observable<NetResponse<List<WorkType>>>

    /**
     * typeId is required and pid is optional; the returned TalentType items carry a mutable isSel
     * flag for the caller to mark selections.
     */
    @GET("${api}talentType/getTalentType")
    @Headers("state:1")
    fun getTalentType(@Query("typeId") typeId: String, @Query("pid") pid: kotlin.String? = null): Observable<NetResponse<List<TalentType>>>


    /**
     * Sends the whole RWorkJob as the request body, serialized by the converter on the Retrofit
     * instance. It shares its name with the form-encoded addWorks below, and Kotlin picks between
     * the two by argument type.
     */
    @POST("${api}findWorkers/addOrUpdatePerson")
    @Headers("state:1")
    fun addWorks(@Body r: RWorkJob): Observable<NetResponse<Any>>

    @POST("${api}team/addTeam")
    @Headers("state:1")
    fun addTeam(@Body r: RTeamJob): Observable<NetResponse<Any>>

    @GET("${api}team/getProjectNew") // 传入tid，获得项目列表
    @Headers("state:1")
    fun getProject(@Query("tid") tid: String): Observable<NetResponse<List<TeamProject>>>

    @POST("${api}workers/updateWork")
    @Headers("state:1")
    fun updateWork(@Body r: RecruitAddR): Observable<NetResponse<Any>>

    /**
     * A GET whose query parameters carry the audit decision for one docId; failure_reason keeps
     * its snake_case key on the wire.
     */
    @GET("${api}workers/auditingWork")
    @Headers("state:1")
    fun auditingWork(@Query("docId") docId: kotlin.String? = null,
                     @Query("auditStatus") auditStatus: kotlin.String? = null, //审批状态
                     @Query("failure_reason") failure_reason: kotlin.String? = null
    ): Observable<NetResponse<Any>>


    /**
     * Form-encoded post submission. Null fields are left out of the body, but employer defaults to
     * an empty string and employerId to 0, so both are sent even when the caller omits them.
     */
    @FormUrlEncoded
    @Headers("state:1")
    @POST("${api}workers/addWorks")
    fun addWorks(
        @Field("uid") uid: kotlin.String? = null,
        @Field("expectedPosition") expectedPosition: kotlin.String? = null,//期望职位
        @Field("pricingMethod") pricingMethod: kotlin.String? = null,//计价方式
        @Field("fringeBenefits") fringeBenefits: kotlin.String? = null,//福利待遇 逗号分隔
        @Field("employer") employer: kotlin.String? = "",//所在企业
        @Field("workAddress") workAddress: kotlin.String? = null, //期望工作地
        @Field("docId") docId: kotlin.String? = null,
        @Field("workLatLon") workLatLon: kotlin.String? = null,
        @Field("recruitInfo") recruitInfo: kotlin.String? = null,
        @Field("recruitPersonNumber") recruitPersonNumber: kotlin.Int? = null, //招聘人数
        @Field("personForm") personForm: kotlin.Int? = null, //人员形式
        @Field("salaryRange") salaryRange: kotlin.Int? = null,//薪资范围
        @Field("employerId") employerId: kotlin.Int? = 0,// 企业id
        @Field("authentication") authentication: kotlin.Int? = null, //认证
        @Field("contactsPerson") contactsPerson: kotlin.String? = null,//联系人
        @Field("telephone") telephone: kotlin.String? = null, //联系电话

        @Field("projectData") projectData: kotlin.String? = null


    ): Observable<NetResponse<Any>>

    /**
     * Sends every part in files in a single multipart request and expects a list of strings back.
     */
    @Headers("state:1")
    @Multipart
    @POST("${api}findWorkers/uploadMoreFile")
    fun uploadFiles(@Part files: List<MultipartBody.Part>): Observable<NetResponse<List<String>>>

    /**
     * The three contact lookups differ only in path prefix (team, workers, findWorkers) and all
     * map to the same RenCaiContact type; uid and docId are both required.
     */
    @GET("${api}team/contact")
    @Headers("state:1")
    fun getTeamContact(@Query("uid") uid: String,
                       @Query("docId") docId: String): Observable<NetResponse<RenCaiContact>>

    @GET("${api}workers/contact")
    @Headers("state:1")
    fun getBossContact(@Query("uid") uid: String,
                       @Query("docId") docId: String): Observable<NetResponse<RenCaiContact>>

    @GET("${api}findWorkers/contact")
    @Headers("state:1")
    fun getWorkContact(@Query("uid") uid: String,
                       @Query("docId") docId: String): Observable<NetResponse<RenCaiContact>>
}
