/*
 * Declares Retrofit calls that each return an RxJava Observable of a NetResponse wrapping the
 * parsed result, and no request is sent until it is subscribed. The GET calls use absolute URLs,
 * which Retrofit uses in place of the base URL. They also carry a fixed state: 1 header and pass
 * their arguments as query parameters. A null argument is left out of the query, which is why most
 * filters default to null. The POST calls use a relative JiJianTong path with an op query
 * parameter and send the request object as the body, encoded by whatever converter the Retrofit
 * instance has.
 */
package com.zenvevel.news

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.CallFreeCount
import com.zenvevel.news.qwcls.CheaterActionE
import com.zenvevel.news.qwcls.CheaterAddR
import com.zenvevel.news.qwcls.ClassTreeE
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.ContactBaKu1
import com.zenvevel.news.qwcls.CreditCompanyE
import com.zenvevel.news.qwcls.FilterWord
import com.zenvevel.news.qwcls.FilterWordR
import com.zenvevel.news.qwcls.GradeInfo
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.GuoWaiItem
import com.zenvevel.news.qwcls.MaterialPrice
import com.zenvevel.news.qwcls.MyCompany
import com.zenvevel.news.qwcls.MyProject
import com.zenvevel.news.qwcls.ProjectStage
import com.zenvevel.news.qwcls.RCompanyAdd
import com.zenvevel.news.qwcls.RCompanyEdit
import com.zenvevel.news.qwcls.RMyCompany
import com.zenvevel.news.qwcls.RQueryCallFreeCount
import com.zenvevel.news.qwcls.RQueryStaffCcList
import com.zenvevel.news.qwcls.RTreeType
import com.zenvevel.news.qwcls.RenCaiCollect
import com.zenvevel.news.qwcls.RenCaiContact
import com.zenvevel.news.qwcls.ReportCheaterAddR
import com.zenvevel.news.qwcls.StaffE
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 全网(qw)接口: 国内/国外标讯, 周边企业与项目, 人才收藏, 防骗与导出。
 */
interface QWApi {

    /**
     * 国内标讯
     */
    @GET("https://api.example/pe/bid/getGuoNei")
    @Headers("state:1")
    fun getGuoNei(
        @Query("uid") uid: String? = null,
        @Query("key") key: String? = null,
        @Query("trade") trade: String? = null,
        @Query("page") page: String? = null,
        @Query("page_size") page_size: String? = null,
        @Query("area") area: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("projectStage") projectStage: String? = null,
        @Query("minMoney") minMoney: String? = null,
        @Query("maxMoney") maxMoney: String? = null,
        @Query("type") type: String? = null,
        @Query("model") model: String? = null,
        @Query("project_property") project_property: String? = null,
        @Query("projectState") projectState: String? = null,
        @Query("notice_type") notice_type: String? = null
    ): Observable<NetResponse<ListPageCount<GuoNeiItem>>>

    /**
     * 国外标讯
     */
    @GET("https://api.example/pe/bid/getGuoWai")
    @Headers("state:1")
    fun getGuoWai(
        @Query("uid") uid: String? = null,
        @Query("key") key: String? = null,
        @Query("trade") trade: String? = null,
        @Query("page") page: String? = null,
        @Query("page_size") page_size: String? = null,
        @Query("area") area: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("cate_id") cate_id: String? = null
    ): Observable<NetResponse<ListPageCount<GuoWaiItem>>>

    /**
     * uid is always sent here, while a null id or table_name is left out of the query. The answer
     * is a single GuoWaiItem rather than a page.
     */
    @GET("https://api.example/pe/bid/getGuoWaiDetail")
    @Headers("state:1")
    fun getGuoWaiDetail(
        @Query("uid") uid: String,
        @Query("id") id: String? = null,
        @Query("table_name") table_name: String? = null
    ): Observable<NetResponse<GuoWaiItem>>

    /**
     * 会员等级(导出额度)
     */
    @GET("https://api.example/pe/bid/getGrade")
    @Headers("state:1")
    fun getGrade(): Observable<NetResponse<GradeInfo>>

    /**
     * 导出到邮箱
     */
    @GET("https://api.example/pe/bid/export")
    @Headers("state:1")
    fun export(
        @Query("condition") condition: String,
        @Query("count") count: String,
        @Query("email") email: String
    ): Observable<NetResponse<Any>>

    /**
     * All three parameters are non-null, so each is always sent. The answer is a plain List, not a
     * paged wrapper.
     */
    @GET("https://api.example/pe/bid/productStage")
    @Headers("state:1")
    fun productStage(
        @Query("uid") uid: String,
        @Query("pname") pname: String,
        @Query("docId") docId: String
    ): Observable<NetResponse<List<ProjectStage>>>

    /**
     * Both parameters are required, and the answer is one ContactBaKu object.
     */
    @GET("https://api.example/pe/baku/contact")
    @Headers("state:1")
    fun bakuContact(@Query("uid") uid: String, @Query("id") id: String): Observable<NetResponse<ContactBaKu>>

    /**
     * It takes the same parameters as bakuContact but uses another path, and its answer is parsed
     * as ContactBaKu1.
     */
    @GET("https://api.example/pe/baku/contactProject")
    @Headers("state:1")
    fun bakuContact1(@Query("uid") uid: String, @Query("id") id: String): Observable<NetResponse<ContactBaKu1>>

    /**
     * 材料价格
     */
    @GET("https://api.example/pe/baku/getPrice")
    @Headers("state:1")
    fun getPrice(): Observable<NetResponse<MaterialPrice>>

    /**
     * 信用评价企业
     */
    @GET("https://api.example/pe/credit/getCompanyByCredit")
    @Headers("state:1")
    fun getCompanyByCredit(
        @Query("address") address: String? = null,
        @Query("capital_money") capital_money: String? = null,
        @Query("provinceIds") provinceIds: String? = null,
        @Query("sourceJsonArray") sourceJsonArray: String? = null,
        @Query("yearJsonArray") yearJsonArray: String? = null,
        @Query("levelId") levelId: String? = null,
        @Query("typeJsonArray") typeJsonArray: String? = null,
        @Query("company_id") company_id: String? = null,
        @Query("score") score: String? = null,
        @Query("page") page: String = "1"
    ): Observable<NetResponse<DataListExt<MutableList<CreditCompanyE>>>>

    /**
     * 人才收藏
     */
    @GET("https://api.example/pe/workers/collectList")
    @Headers("state:1")
    fun getRenCaiCollect(
        @Query("uid") uid: String,
        @Query("page") page: String? = null,
        @Query("pageSize") pageSize: String = "20",
        @Query("geoPoint") geoPoint: String? = null
    ): Observable<NetResponse<ListPageCount<RenCaiCollect>>>

    /**
     * uid and docId are always sent, and the answer is one RenCaiContact.
     */
    @GET("https://api.example/pe/workers/contact")
    @Headers("state:1")
    fun renCaiContact(@Query("uid") uid: String, @Query("docId") docId: String): Observable<NetResponse<RenCaiContact>>

    /**
     * 我的项目
     */
    @GET("https://api.example/pe/baku/myProject")
    @Headers("state:1")
    fun getMyProject(@Query("uid") uid: String, @Query("page") page: Int): Observable<NetResponse<ListPageCount<MyProject>>>

    /**
     * The relative path is resolved against the Retrofit base URL, and its op value goes out as a
     * query parameter on every call.
     */
    @POST("JiJianTong?op=QueryClassTreeTree")
    fun queryClassTreeTree(@Body body: RTreeType): Observable<NetResponse<NetListExt<ClassTreeE>>>

    /**
     * The RQueryCallFreeCount object is the whole request, and the answer is a NetListExt of
     * CallFreeCount.
     */
    @POST("JiJianTong?op=QueryHrmRecordLimit")
    fun queryHrmRecordLimit(@Body body: RQueryCallFreeCount): Observable<NetResponse<NetListExt<CallFreeCount>>>

    /**
     * The words to check travel in the FilterWordR body, and the answer is parsed as a NetListExt
     * of FilterWord.
     */
    @POST("JiJianTong?op=FilterSensitiveWord")
    fun filterSensitiveWord(@Body body: FilterWordR): Observable<NetResponse<NetListExt<FilterWord>>>

    /**
     * This is the only call here with no body, so the path and its op value are all that set the
     * request apart.
     */
    @POST("JiJianTong?op=QueryVipLiarActionList")
    fun queryVipLiarActionList(): Observable<NetResponse<NetListExt<CheaterActionE>>>

    /**
     * The answer is NetResponse of Any, so callers get only the wrapper and no typed result.
     */
    @POST("JiJianTong?op=UploadVipLiar")
    fun uploadVipLiar(@Body body: CheaterAddR): Observable<NetResponse<Any>>

    /**
     * It is answered like uploadVipLiar, with only the wrapper to read, but it sends a
     * ReportCheaterAddR body to its own op.
     */
    @POST("JiJianTong?op=UploadVipRptLiar")
    fun uploadVipRptLiar(@Body body: ReportCheaterAddR): Observable<NetResponse<Any>>

    /**
     * The request travels in the RQueryStaffCcList body, and the answer is a NetListExt of StaffE.
     */
    @POST("JiJianTong?op=QueryStaffCcList")
    fun queryStaffCcList(@Body body: RQueryStaffCcList): Observable<NetResponse<NetListExt<StaffE>>>

    /**
     * It sends RCompanyAdd and reads back only the NetResponse wrapper.
     */
    @POST("JiJianTong?op=UploadHrmMerchant")
    fun uploadHrmMerchant(@Body body: RCompanyAdd): Observable<NetResponse<Any>>

    /**
     * It sends RCompanyEdit to a separate op and reads back only the wrapper.
     */
    @POST("JiJianTong?op=SetHrmMerchant")
    fun setHrmMerchant(@Body body: RCompanyEdit): Observable<NetResponse<Any>>

    /**
     * The RMyCompany body is the whole request, and the answer is a NetListExt of MyCompany.
     */
    @POST("JiJianTong?op=QueryHrmMerchantList")
    fun queryHrmMerchantList(@Body body: RMyCompany): Observable<NetResponse<NetListExt<MyCompany>>>
}
