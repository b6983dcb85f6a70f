/*
 * Declares the app's Retrofit service for its remote data backend. Each abstract function
 * describes one HTTP call: its method, path, how its arguments are encoded and the type the
 * response body is decoded into. A caller gets an implementation from a Retrofit instance, calls a
 * method and subscribes to the returned RxJava Observable, which emits a NetResponse. The payload
 * inside is a single entity, a plain list, or one of the paging wrappers DataListExt,
 * DataListExt3, DataListExt4, ListPageCount or NetListExt. The interface keeps no state between
 * calls.
 */
package com.zenvevel.news

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.DataListExt3
import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.ProjectAnnex
import com.zenvevel.common.widget.FindAreaInfoE
import com.zenvevel.news.main.entity.AchieveDetailE
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.main.entity.CompanyInfoCountE
import com.zenvevel.news.main.entity.CompanyInfoRiskCountE
import com.zenvevel.news.main.entity.CompanyPersonE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.main.entity.RecentGetBidE2
import com.zenvevel.news.main.entity.SecondSubListE
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.personalcenter.entity.FocusCompanyE
import com.zenvevel.news.personalcenter.entity.MyCollectE
import com.zenvevel.news.proinfo.entity.GetKeySearchE
import com.zenvevel.news.proinfo.entity.KeyProjectDetailE
import com.zenvevel.news.proinfo.entity.KeyProjectFiltersE
import com.zenvevel.news.proinfo.entity.KeyProjectPageE
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.zenvevel.news.proinfo.entity.ProposedDetailE
import com.zenvevel.news.proinfo.entity.ProposedE
import com.zenvevel.news.proinfo.entity.UziDetailE
import com.zenvevel.news.proinfo.entity.UziE
import com.zenvevel.news.qwcls.EmailE
import com.zenvevel.news.qwcls.PersonAnalysis
import com.zenvevel.news.qwcls.PersonPerformance
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.news.qwcls.PublicOpinionType
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.qwcls.RPersonPerformance
import com.zenvevel.news.task.entity.AchieveDetailJXE
import com.zenvevel.news.task.entity.AchieveDetailQGE
import com.zenvevel.news.task.entity.AchieveDetailZJE
import com.zenvevel.news.task.entity.AchievementMapE
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.entity.AnalysisE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.BasicInfoE
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.zenvevel.news.task.entity.CateE
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.CompanyCreditE
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.zenvevel.news.task.entity.EnterpriseHonorE
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.news.task.entity.GetCompanyListE
import com.zenvevel.news.task.entity.GetContentE
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.entity.HonestyListDetailE
import com.zenvevel.news.task.entity.HonestyListE
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.entity.HonorInfoListE
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.task.entity.JudRisk1DetailE
import com.zenvevel.news.task.entity.JudRisk2DetailE
import com.zenvevel.news.task.entity.JudRisk3DetailE
import com.zenvevel.news.task.entity.JudRisk4DetailE
import com.zenvevel.news.task.entity.JudicialRiskE
import com.zenvevel.news.task.entity.LevelE
import com.zenvevel.news.task.entity.PersonInfoE
import com.zenvevel.news.task.entity.ProvinceSourceE
import com.zenvevel.news.task.entity.RecordInformationE
import com.zenvevel.news.task.entity.Risk1DetailE
import com.zenvevel.news.task.entity.RunRiskE
import com.zenvevel.news.task.entity.SincerityByCompanyIdE
import com.zenvevel.news.task.entity.SincerityInfoE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TunnelDetailE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.WebInfoE
import com.zenvevel.news.task.entity.WinMarkE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.entity.ZBInfoDetail
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.request.UploadPmDataPdCorrectBody

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DataApi {

    /**
     * 搜索
     */
    @Headers("state:1")
    @GET("https://api.example/pe/homepage/getKeySearch")
    fun getKeySearch(
        @Query("type") type: String? = null,//类型：1公司 2人员 3招标信息
        @Query("cate_id") cate_id: String? = null,//主键
        @Query("uid") uid: String? = null,
        @Query("size") size: String = "20"
    ): Observable<NetResponse<List<GetKeySearchE>>>

    /**
     * 删除搜索
     */
  @Headers("state:1")
  @POST("https://api.example/pe/homepage/removeKey")
  fun removeKey(
      @Query("type") type: String? = null,//类型：1公司 2人员 3招标信息
      @Query("cate_id") cate_id: String? = null,//主键
      @Query("uid") uid: String? = null
  ): Observable<NetResponse<Any>>

    /**
     * 获取省
     */
    @GET("https://api.example/pe/achievement/getSource")
    @Headers("state:1")
    fun getSource(): Observable<NetResponse<List<ProvinceSourceE>>>

    /**
     * 获取类型
     */
    @GET("https://api.example/pe/achievement/getType")
    @Headers("state:1")
    fun getType(
        @Query("type") type: String//type:1地铁 2隧道 3公路 4桥梁 5房建
    ): Observable<NetResponse<Data<List<String>>>>

    /**
     * 各省业绩（地铁）多条件查询
     */
    @POST("https://api.example/pe/achievement/getCompanyListQG")
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    fun getCompanyList2(
        @Query("source") source: String,//业绩来源
        @Query("companyType") companyType: String? = null,//企业类型
        @Query("constructType") constructType: String? = null,//施工类型 @ 1 地铁 2 隧道 3 公路 4 桥梁 5 房建
        @Query("typeLevel") typeLevel: String? = null,//等级 如地铁1 2 3
        @Query("contractPrice") contractPrice: Double? = null,//合同价格
        @Query("sectionLength") sectionLength: String? = null,//区间长度
        @Query("statusType") statusType: String? = null,//状态
        @Query("submitStartTime") submitStartTime: String? = null,//提交资料时间
        @Query("submitEndTime") submitEndTime: String? = null,//提交资料时间
        @Query("newStartTime") newStartTime: String? = null,//提交图纸时间
        @Query("newEndTime") newEndTime: String? = null,//提交图纸时间
        @Query("achievementCount") achievementCount: Int? = null,//业绩数量
        @Query("lengthCount") lengthCount: Double? = null,//长度数量
        @Query("type") type: String? = null,//1 项目名称 2 参建公司 3 标段号
        @Query("standard") standard: Int? = null,//0模糊匹配 1精确匹配
        @Query("content") content: String? = null,//搜索内容
        @Query("condition") condition: String? = null,//筛选条件 字符串转数组
        @Query("page") page: Int = 0, //页数
        @Query("uid") uid: String,//用戶id
        @Query("engineeringUse") engineeringUse: String? = null,//工程用途
        @Query("buildType") buildType: String? = null,//建造类型
        @Query("projectType") projectType: String? = null,//项目类型
        @Query("achievementType") achievementType: String? = null,//业绩类型

        @Query("totalArea") totalArea: Double? = null,//总面积
        @Query("totalFund") totalFund: Double? = null, //总投资
        @Query("bidMoney") bidMoney: Double? = null, //中标金额
        @Query("bidTime") bidTime: String? = null, //中标日期，1年内 2年内 3年内
        @Query("height") height: Double? = null, //最大塔高（米）
        @Query("rate") rate: Double? = null,//最大塔吊量
        //隧
        @Query("isAlone") isAlone: String? = null,//是否分离式，0 否 1 是
        @Query("tunnelLength") tunnelLength: Double? = null,//隧区间 长度  ,tunnelLength long  totalTunnelLength  用 , 隔开
        @Query("totalTunnelLength") totalTunnelLength: Double? = null,
        @Query("isGas") isGas: String? = null,// 是否有瓦斯 0 否 1 是
        //桥
        @Query("bridgeLength") bridgeLength: Double? = null,
        @Query("totalBridgeLength") totalBridgeLength: Double? = null,
        @Query("ms") ms: Double? = null,//主栋
        @Query("bridgeType") bridgeType: String? = null,//桥梁结构形式

        @Query("designStartTime") designStartTime: String? = null,//设计发包时间 1
        @Query("designEndTime") designEndTime: String? = null,
        @Query("replyStartTime") replyStartTime: String? = null,//设计回复时间 2
        @Query("buildStartTime") buildStartTime: String? = null,
        @Query("buildEndTime") buildEndTime: String? = null,
        @Query("replyEndTime") replyEndTime: String? = null //结构回复时间 3

    ): Observable<NetResponse<FactorE>>

    /**
     * 其他省业绩多条件查询
     */
    @POST("https://api.example/pe/achievement/getCompanyListSK")
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    fun getCompanyList3(
        @Query("source") source: String,//业绩来源
        @Query("constructType") constructType: String? = null,//施工类型 @ 1 地铁 2 隧道 3 公路 4 桥梁 5 房建
        @Query("typeLevel") typeLevel: String? = null,//等级 如地铁1 2 3
        @Query("contractPrice") contractPrice: Double? = null,//合同价格
        @Query("sectionLength") sectionLength: String? = null,//区间长度
        @Query("submitTime") submitTime: String? = null,//提交资料时间
        @Query("achievementCount") achievementCount: Int? = null,//业绩数量
        @Query("lengthCount") lengthCount: Double? = null,//长度数量
        @Query("type") type: String? = null,//1 项目名称 2 参建公司 3 标段号
        @Query("standard") standard: Int? = null,//0模糊匹配 1精确匹配
        @Query("content") content: String? = null,//搜索内容
        @Query("condition") condition: String? = null,//筛选条件 字符串转数组
        @Query("page") page: Int = 0, //页数
        @Query("uid") uid: String,//用戶id
        @Query("engineeringUse") engineeringUse: String? = null,//工程用途
        @Query("buildType") buildType: String? = null,//建造类型
        @Query("projectType") projectType: String? = null,//项目类型
        @Query("achievementType") achievementType: String? = null,//业绩类型

        @Query("totalArea") totalArea: Double? = null,//总面积
        @Query("totalFund") totalFund: Double? = null, //总投资
        @Query("bidMoney") bidMoney: Double? = null, //中标金额
        @Query("area") area: Double? = null, //面积
        @Query("length") length: Double? = null, //投标长度
        @Query("span") span: Double? = null, //跨度
        @Query("bidTime") bidTime: String? = null, //中标日期，1年内 2年内 3年内

        @Query("startTime") startTime: String? = null, //开始标段号区间
        @Query("endTime") endTime: String? = null, //结束标段号区间
        @Query("plateTypeStr") plateType: String? = null//预留

    ): Observable<NetResponse<FactorE>>

    /**
     * 铁总业绩
     */
    @POST("https://api.example/pe/achievement/getCompanyListSK")
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    fun getCompanyList4(
        @Query("source") source: String,//业绩来源
        @Query("content") content: String? = null,//搜索内容
        @Query("condition") condition: String? = null,//筛选条件 字符串转数組
        @Query("page") page: Int = 1, //页数
        @Query("pageSize") pageSize: Int = 20, //每页数量
        @Query("uid") uid: String,//用戶id
        @Query("engineeringUse") engineeringUse: String? = null,//工程用途
        @Query("buildType") buildType: String? = null,//建造类型
        @Query("projectType") projectType: String? = null,//项目类型
        @Query("achievementType") achievementType: String? = null,//业绩类型
        @Query("totalArea") totalArea: Double? = null,//总面积
        @Query("totalFund") totalFund: Double? = null, //总投资
        @Query("bidMoney") bidMoney: Double? = null, //中标金额
        @Query("area") area: Double? = null, //面积
        @Query("length") length: Double? = null, //投标长度
        @Query("span") span: Double? = null, //跨度
        @Query("bidTime") bidTime: String? = null, //中标日期，1年内 2年内 3年内
        @Query("achievementCount") achievementCount: Int? = null,//业绩数量
        @Query("companyId") companyId: Int? = null,//企业id
        @Query("startTime") startTime: String? = null, //开始标段号区间
        @Query("endTime") endTime: String? = null, //结束标段号区间
        @Query("plateTypeStr") plateType: String? = null//预留

    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>

    /**
     * 业绩搜索
     */
    @POST("https://api.example/pe/achievement/getCompanyListQG")
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    fun getCompanyListQG(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>

    /**
     * 获取各省业绩列表多条件
     */
    @FormUrlEncoded
    @POST("https://api.example/pe/achievement/getAchievementQG")
    @Headers("state:1", "Content-type:application/x-www-form-urlencoded;charset=UTF-8")
    fun getAchievementQG(
        @Field("source") source: String? = null,//业绩来源
        @Field("contractPrice") contractPrice: Double? = null,//合同价格
        @Field("sectionLength") sectionLength: String? = null,//区间长度
        @Field("submitTime") submitTime: String? = null,//提交资料时间
        @Field("submitStartTime") submitStartTime: String? = null,//提交资料时间
        @Field("submitEndTime") submitEndTime: String? = null,//提交资料时间
        @Field("newStartTime") newStartTime: String? = null,//新提交图纸时间
        @Field("newEndTime") newEndTime: String? = null,//新提交图纸时间
        @Field("constructType") constructType: String? = null,//施工类型 @ 1 地铁 2 隧道 3 公路 4 桥梁 5 房建
        @Field("typeLevel") typeLevel: String? = null,//等级 如地铁1 2 3
        @Field("type") type: String? = null,//1 项目名称 2 参建公司 3 标段号
        @Field("standard") standard: Int? = null,//0模糊匹配 1精确匹配
        @Field("page") page: Int? = null, //页数
        @Field("pageSize") pageSize: Int? = null, //每页刷新数量
        @Field("achievementCount") achievementCount: Int? = null,//业绩数量
        @Field("lengthCount") lengthCount: Double? = null,//长度数量
        @Field("companyName") companyName: String? = null,
        @Field("projectName") projectName: String? = null,
        @Field("id") id: Int? = null,
        @Field("engineeringUse") engineeringUse: String? = null,//工程用途
        @Field("buildType") buildType: String? = null,//建造类型
        @Field("projectType") projectType: String? = null,//项目类型
        @Field("achievementType") achievementType: String? = null,//业绩类型
        @Field("totalArea") totalArea: Double? = null,//总面积
        @Field("totalFund") totalFund: Double? = null, //总投资
        @Field("bidMoney") bidMoney: Double? = null, //中标金额
        @Field("bidTime") bidTime: String? = null, //中标日期，1年内 2年内 3年内
        @Field("companyId") companyId: Int? = null,
        @Field("content") content: String? = null,//搜索内容
        @Field("condition") condition: String? = null,//筛选条件 字符串转数組
        @Field("uid") uid: String? = null,//用戶id

        @Query("height") height: Double? = null, //最大塔高（米）

        //隧
        @Query("isAlone") isAlone: String? = null,//是否分离式，0 否 1 是
        @Query("tunnelLength") tunnelLength: Double? = null,//隧区间 长度  ,tunnelLength long  totalTunnelLength  用 , 隔开
        @Query("totalTunnelLength") totalTunnelLength: Double? = null,
        @Query("isGas") isGas: String? = null,// 是否有瓦斯 0 否 1 是

        //桥
        @Query("bridgeLength") bridgeLength: Double? = null,
        @Query("totalBridgeLength") totalBridgeLength: Double? = null,
        @Query("ms") ms: Double? = null,//主栋
        @Query("bridgeType") bridgeType: String? = null//桥梁结构形式

    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * 获取各省业绩列表
     */
    @FormUrlEncoded
    @POST("https://api.example/pe/achievement/getAchievementSK")
    @Headers("state:1", "Content-type:application/x-www-form-urlencoded;charset=UTF-8")
    fun getAchievement(
        @Field("source") source: String? = null,//业绩来源
        @Field("contractPrice") contractPrice: Double? = null,//合同价格
        @Field("sectionLength") sectionLength: String? = null,//区间长度
        @Field("submitTime") submitTime: String? = null,//提交资料时间
        @Field("constructType") constructType: String? = null,//施工类型 @ 1 地铁 2 隧道 3 公路 4 桥梁 5 房建
        @Field("typeLevel") typeLevel: String? = null,//等级 如地铁1 2 3
        @Field("type") type: String? = null,//1 项目名称 2 参建公司 3 标段号
        @Field("standard") standard: Int? = null,//0模糊匹配 1精确匹配
        @Field("page") page: Int? = null, //页数
        @Field("pageSize") pageSize: Int? = null, //每页刷新数量
        @Field("achievementCount") achievementCount: Int? = null,//业绩数量
        @Field("lengthCount") lengthCount: Double? = null,//长度数量
        @Field("companyName") companyName: String? = null,
        @Field("projectName") projectName: String? = null,
        @Field("id") id: Int? = null,
        @Field("engineeringUse") engineeringUse: String? = null,//工程用途
        @Field("buildType") buildType: String? = null,//建造类型
        @Field("projectType") projectType: String? = null,//项目类型
        @Field("achievementType") achievementType: String? = null,//业绩类型
        @Field("totalArea") totalArea: Double? = null,//总面积
        @Field("totalFund") totalFund: Double? = null, //总投资
        @Field("bidMoney") bidMoney: Double? = null, //中标金额
        @Field("area") area: Double? = null, //面积
        @Field("length") length: Double? = null, //投标长度
        @Field("span") span: Double? = null, //跨度
        @Field("bidTime") bidTime: String? = null, //中标日期，1年内 2年内 3年内

        @Field("companyId") companyId: Int? = null,
        @Field("content") content: String? = null,//搜索内容
        @Field("condition") condition: String? = null,//筛选条件 字符串转数組
        @Field("uid") uid: String? = null,//用戶id

        @Field("startTime") startTime: String? = null, //开始标段号区间
        @Field("endTime") endTime: String? = null, //结束标段号区间
        @Field("plateTypeStr") plateType: String? = null//预留
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * 获取各省业绩回显数据
     */
    @POST("https://api.example/pe/achievement/getAchievementListThird")
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    fun getAchievementList(
        @Query("param") param: String,//筛选条件字段
        @Query("companyId") companyId: String,//企业ID
        @Query("companyName") companyName: String,//企业名称
        @Query("page") page: String,//页数
        @Query("pageSize") pageSize: String//多少条
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * 获取各省人员业绩列表
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/home/getAchievementListSK")
    fun getAchievementListSK(
        @Body body: RPersonPerformance
    ): Observable<NetResponse<DataListExt<List<PersonPerformance>>>>

    /**
     * 人员业绩分析
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/home/getPersonAchievementSKSecond")
    fun getPersonAchievementSK(
        @Body body: RPersonAnalysis
    ): Observable<NetResponse<DataListExt<List<PersonAnalysis>>>>

    /**
     * 人员查询
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/home/getPersonSKSecond")
    fun getPersonSK(
        @Body body: RPersonAnalysis
    ): Observable<NetResponse<DataListExt<List<ComPersonE>>>>

    /**
     * 关注公司
     */
    @GET("https://api.example/pe/person/followCompany")
    @Headers("state:1")
    fun followCompany(
        @Query("uid") uid: String,
        @Query("companyId") companyId: String,
        @Query("status") status: String,
        @Query("empty") empty: String,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<Boolean>>

    /**
     * 关注公司列表
     */
    @GET("https://api.example/pe/person/findFocusNew")
    @Headers("state:1")
    fun findFocus(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("uid") uid: String
    ): Observable<NetResponse<DataListExt<List<FocusCompanyE>>>>

    /**
     * Fetches the list of achievement sources for the given type. mold defaults to "1", which the
     * inline note lists as normal, against 2 for expired. Because Retrofit omits null query
     * values, passing mold = null sends no mold key at all, which differs from relying on the
     * default. type is required and non-null, so it is always sent. The trailing comma after the
     * last parameter is valid Kotlin and changes nothing in the request.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getAchieveSource")
    fun getAchieveSource(
        @Query("type") type: String,
        @Query("mold") mold: String? = "1",  //1-正常 2-失效
    ): Observable<NetResponse<List<AchieveSourceE>>>

    /**
     * 根据区域和建设阶段获取log/纬度列表信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/infrastructure/getAchievementMap")
    fun getAchievementMap(
        @Query("topLatitude") topLatitude: String? = null,
        @Query("leftLongitude") leftLongitude: String? = null,
        @Query("bottomLatitude") bottomLatitude: String? = null,
        @Query("rightLongitude") rightLongitude: String? = null,
        @Query("type") type: String? = null,//阶段类型 设计阶段projecting 施工阶段 building
        @Query("page") page: String? = null,
        @Query("pageSize") pageSize: String? = null,
        @Query("locLatitude") locLatitude: String? = null,
        @Query("locLongitude") locLongitude: String? = null
    ): Observable<NetResponse<List<AchievementMapE>>>

    /**
     * Sends the same kind of map viewport as getAchievementMap, but under different query keys:
     * topLatitude goes out as lefTopLat, leftLongitude as lefTopLon, bottomLatitude as rightLowLat
     * and rightLongitude as rightLowLon. Code that copies arguments from getAchievementMap
     * therefore lines up by Kotlin name, not by wire name. The box is described by its top-left
     * and bottom-right corners. Centre, user position, key and build_status are optional, and each
     * is dropped when null. The result is a bare list of AchievementMapE2, the same element type
     * used by getAchievementMapList2 and the one-argument getProjectDetail.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/baseData/getRegionProjectMessage")
    fun getAchievementMap2(
        @Query("lefTopLat") topLatitude: String? = null,
        @Query("lefTopLon") leftLongitude: String? = null,
        @Query("rightLowLat") bottomLatitude: String? = null,
        @Query("rightLowLon") rightLongitude: String? = null,
        @Query("centerLat") centerLat: String? = null,
        @Query("centerLon") centerLon: String? = null,
        @Query("userLat") userLat: String? = null,
        @Query("userLon") userLon: String? = null,
        @Query("key") key: String? = null,
        @Query("build_status") build_status: Int? = null,
    ): Observable<NetResponse<List<AchievementMapE2>>>

    /**
     * Uses the same path and the same nine query keys as getAchievementMap. The two differ only in
     * the declared result: here the data part of NetResponse is decoded as a DataListExt wrapping
     * a list of AchievementMapE, while getAchievementMap expects a bare list. The converter maps
     * whatever JSON arrives onto the chosen type, so the caller must pick the method whose shape
     * matches the response. page and pageSize are Strings and are left out when null.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/infrastructure/getAchievementMap")
    fun getAchievementMapList(
        @Query("topLatitude") topLatitude: String? = null,
        @Query("leftLongitude") leftLongitude: String? = null,
        @Query("bottomLatitude") bottomLatitude: String? = null,
        @Query("rightLongitude") rightLongitude: String? = null,
        @Query("type") type: String? = null,//阶段类型 设计阶段projecting 施工阶段 building
        @Query("page") page: String? = null,
        @Query("pageSize") pageSize: String? = null,
        @Query("locLatitude") locLatitude: String? = null,
        @Query("locLongitude") locLongitude: String? = null
    ): Observable<NetResponse<DataListExt<List<AchievementMapE>>>>

    /**
     * Pages through AchievementMapE2 projects. pageSize is always sent, defaulting to 20. page is
     * an Int and is omitted when null, so the first-page behaviour is then up to the server.
     * build_status, area and project_key narrow the list and are each skipped when null. A single
     * entry can be fetched with the one-argument getProjectDetail(id), which returns the same
     * entity type. That overload is chosen over the newsFlash getProjectDetail because the latter
     * needs uid, id and cate.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/baseData/getProjectList")
    fun getAchievementMapList2(
        @Query("build_status") build_status: Int? = null,
        @Query("page") page: Int? = null,
        @Query("area") area: String? = null,
        @Query("pageSize") pageSize: Int = 20,
        @Query("project_key") project_key: String? = null
    ): Observable<NetResponse<DataListExt<List<AchievementMapE2>>>>

    /**
     * 项目详情（地图）
     */
    @Headers("state:1")
    @GET("https://api.example/pe/baseData/getProjectDetail")
    fun getProjectDetail(
        @Query("id") id: String
    ): Observable<NetResponse<AchievementMapE2>>

    /**
     * 隧道详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/infrastructure/getTunnelInfo")
    fun getTunnelInfo(
        @Query("project_id") project_id: String? = null,
        @Query("locLatitude") locLatitude: String? = null,
        @Query("locLongitude") locLongitude: String? = null
    ): Observable<NetResponse<TunnelDetailE>>

    /**
     * 获取公司出云信息多条件
     */
    @FormUrlEncoded
    @POST("https://api.example/pe/analysis/getCompanyFifth")
    @Headers("state:1", "Content-type:application/x-www-form-urlencoded;charset=UTF-8")
    fun getCompany(
        @Field("companyVo") companyVo: String? = null,
        @Field("personVo") personVo: String? = null,
        @Field("bidVo") bidVo: String? = null,
        @Field("honorVo") honorVo: String? = null,
        @Field("keys") keys: String? = null,//搜索内容
        @Field("companyStandard") companyStandard: Int? = null,
        @Field("achievementStandard") achievementStandard: Int? = null,
        @Field("personStandard") personStandard: Int? = null,
        @Field("bidStandard") bidStandard: Int? = null,
        @Field("prizeStandard") prizeStandard: Int? = null,
        @Field("page") page: Int? = null, //页数
        @Field("pageSize") pageSize: Int? = null, //每页刷新数量
        @Field("uid") uid: Int? = null//用戶id
    ): Observable<NetResponse<DataListExt<List<AnalysisE>>>>

    /**
     * 招标信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getBid")
    fun getBid(
        @Query("uid") uid: String? = null,//用戶id
        @Query("area") area: String? = null,//ID 地址id
        @Query("keyword") keyword: String? = null,//搜索
        @Query("trade") trade: String? = null,//行业
        @Query("page") page: String? = null,//页数
        @Query("pageSize") pageSize: String? = null,//每页数量
        @Query("startDate") startDate: String? = null,//日期
        @Query("endDate") endDate: String? = null,//日期
        @Query("minMoney") minMoney: String? = null,
        @Query("maxMoney") maxMoney: String? = null,
        @Query("city") city: String? = null
    ): Observable<NetResponse<ListPageCount<GetBidE>>>

    /**
     * 重点项目搜索值获取
     */
    @Headers("state:1")
    @GET("https://api.example/pe/keyProject/filters")
    fun getKeyProjectFilters(
        @Query("category") category: String? = null,
        @Query("categoryLimit") categoryLimit: Int = 100
    ): Observable<NetResponse<KeyProjectFiltersE>>

    /**
     * 重点项目列表
     */
    @Headers("state:1")
    @GET("https://api.example/pe/keyProject/list")
    fun getKeyProjects(
        @Query("keyWord") keyword: String,
        @Query("category") category: String?,
        @Query("address") address: String?,
        @Query("minMoney") minMoney: String?,
        @Query("maxMoney") maxMoney: String?,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("year") year: Int? = null
    ): Observable<NetResponse<KeyProjectPageE>>

    /**
     * 重点项目详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/keyProject/detail")
    fun getKeyProjectDetail(
        @Query("id") id: String,
        @Query("uid") uid: String
    ): Observable<NetResponse<KeyProjectDetailE>>

    /**
     * 收藏公司/ 取消收藏
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/collect")
    fun collect(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<Any>>

    /**
     * 收藏重点项目/ 取消收藏
     */
    @Headers("state:1")
    @GET("https://api.example/pe/keyProject/collect")
    fun collectKeyProject(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<Any>>


    /**
     * 我的项目
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/myCollect")
    fun myCollect(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("uid") uid: String,
        @Query("type") type: String
    ): Observable<NetResponse<DataListExt<List<MyCollectE>>>>

    /**
     * 招标信息 搜索建议
     */
    @Headers("state:1")
    @GET("https://api.example/pe/subscribe/getContent")
    fun getContent(
        @Query("text") text: String
    ): Observable<NetResponse<List<GetContentE>>>

    /**
     * 根据 地区 专业 来检索公司
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/findArea")
    fun findArea(
        @Query("uid") uid: String,
        @Query("type") type: String//1地铁 2隧道 3公路 4桥梁 5房建
    ): Observable<NetResponse<List<FindAreaE>>>

    /**
     * 根据 地区 专业 来检索公司
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/findArea")
    fun findArea2(
        @Query("uid") uid: String,
        @Query("type") type: String//1地铁 2隧道 3公路 4桥梁 5房建
    ): Observable<NetResponse<List<AreaE>>>

    /**
     * 全部地区信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/findAreaInfo")
    fun findAreaAll(): Observable<NetResponse<List<FindAreaInfoE>>>

    /**
     * 人员分析多条件搜索
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @GET("https://api.example/pe/home/personalAnalysis")
    fun findCompanyByPerson(
        @Query("uid") uid: String?=null,
        @Query("page") page: String? = null,
        @Query("pageSize") pageSize: String? = null,
        @Query("companyName") companyName: String? = null,
        @Query("companyId") companyId: String? = null,
        @Query("personName") personName: String? = null,
        @Query("areaId") areaId: String? = null,
        @Query("certificateId") certificateId: String? = null,
        @Query("type") type: String? = null,
        @Query("allFlag") allFlag: Int? = null
    ): Observable<NetResponse<DataListExt<List<ComPersonE>>>>

    /**
     * 查询公司下人员
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/findPersonByCompany")
    fun findPersonByCompany(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>

    /**
     * 查询人员信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/findPersonInfoById")
    fun findPersonInfoById(
        @Query("id") id: String
    ): Observable<NetResponse<PersonInfoE>>

    /**
     * Requests a person's schedule entries, keyed by the user uid and the person id. Both
     * parameters are non-null Strings, so both keys are always present in the query string. The
     * response decodes into the same element type, GetIntelligenceListE, as getIntelligenceList.
     * Screens can therefore render either result with the same item model, although the two come
     * from different paths and take different keys.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/analysis/findPersonScheduleSecond")
    fun findPersonSchedule(
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Observable<NetResponse<List<GetIntelligenceListE>>>

    /**
     * 查询人员信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/getPersonMessage")
    fun getPersonMessage(
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Observable<NetResponse<ComPersonE>>

    /**
     * 公司投资下关联人员
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/findSatisfyPerson")
    fun findPersonByCompanyId(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<ComPersonE>>>>

    /**
     * 公司对外投资信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/findInvestmentByCompany")
    fun findInvestmentByCompany(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>

    /**
     * 变更信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/findChangeByCompany")
    fun findChangeByCompany(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>

    /**
     * 分支机构信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/findBranchByCompany")
    fun findBranchByCompany(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>

    /**
     * 纳税信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/findTaxByCompany")
    fun findTaxByCompany(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>

    /**
     * 股东信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/person/findStockByCompany")
    fun findStockByCompany(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>

    /**
     * 获取公司资质下类型
     */
    @Headers("state:1")
    @GET("https://api.example/pe/intelligence/getCreditType")
    fun getCreditType(
        @Query("level_area") level_area: String
    ): Observable<NetResponse<List<CateE>>>

    /**
     * 按资质查询公司
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/intelligence/getCompanyByIntelligence")
    fun getCompanyByIntelligence(
        @Query("address") address: String? = null,
        @Query("capital_money") capital_money: String? = null,
        @Query("company_name") company_name: String? = null,
        @Query("intelly_code") intelly_code: String? = null,
        @Query("page") page: String? = null
    ): Observable<NetResponse<DataListExt<List<ByIntelligenceE>>>>

    /**
     * 资质列表
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/intelligence/getIntelligenceList")
    fun getIntelligenceList(
        @Query("intell_id") intell_id: String
    ): Observable<NetResponse<List<GetIntelligenceListE>>>

    /**
     * 查基本信息查看更多公司信息
     */
    //发布人，类型
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getCompanyCredit")
    fun getCompanyCredit(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<CompanyCreditE>>>>

    /**
     * 查基本信息查看更多公司信息
     * 发布人，类型，年月日，强排序，等级，关键字，页数
     */
    //发布人，类型
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getCompanyCreditSecond")
    fun getCompanyCredit2(
        @Query("company_id") company_id: String,
        @Query("levelArea") levelArea: String?,
        @Query("pubMan") pubMan: String?,
        @Query("cate") cate: String?,
        @Query("year") year: String?,
        @Query("levelSortNew") levelSortNew: String?,
        @Query("score") score: String?,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): Observable<NetResponse<DataListExt<List<CompanyCreditE>>>>

    /**
     * 查基本信息查看更多人员信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getPerson")
    fun getPerson(
        @Query("company_id") company_id: String,
        @Query("page") page: String,
        @Query("key") key: String,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<CompanyPersonE>>>>

    /**
     * 查基本信息查看更多获奖信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getPrize")
    fun getPrize(
        @Query("company_id") company_id: String,
        @Query("page") page: String,
        @Query("key") key: String,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<EnterpriseHonorE>>>>

    /**
     * 查基本信息查看更多公司档案
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getCompanyRecord")
    fun getCompanyRecord(
        @Query("company_id") company_id: String,
        @Query("page") page: String?,
        @Query("area_id") area_id: String? = null,
        @Query("area") area: String? = null,
        @Query("pageSize") pageSize: String = "10",
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<RecordInformationE>>>>

    /**
     * 查基本信息查看更多企业征信
     */
    //主键 发布人
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getIntelligence")
    fun getIntelligence(
        @Query("company_id") company_id: String,
        @Query("intelligence") intelligence: String? = null,
        @Query("intelly_code") intelly_code: String? = null,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt4<List<IntelligenceE>>>>

    /**
     * 查基本信息查看更多中标信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getZidProject")
    fun getZidProject(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<ZidProjectE>>>>

    /**
     * 查看详细信息
     */
    @GET("https://api.example/pe/companyinfo/getCompanyInfo")
    @Headers("state:1")
    fun getCompanyInfo(
        @Query("uid") uid: String,
        @Query("company_id") companyId: String,
        @Query("company_name") company_name: String? = null,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<CompanyInfoE>>

    /**
     * 首先进入业绩接口 -- 企业详情业绩
     */
    @GET("https://api.example/pe/companyinfo/getCompanyAchieveSecond")
    @Headers("state:1")
    fun getCompanyAchieve(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>

    /**
     * 基本信息 tab> 通过name搜索公司
     */
    @GET("https://api.example/pe/companyinfo/getCompanyByNameSecond")
    @Headers("state:1")
    fun getCompanyByName(
        @Query("key") key: String,
        @Query("uid") uid: String
    ): Observable<NetResponse<List<GetCompanyByNameE>>>

    /**
     * 基本信息 下第一个数据统计
     */
    @GET("https://api.example/pe/companyinfo/getCompanyInfoBasicCount")
    @Headers("state:1")
    fun getCompanyInfoBasicCount(
        @Query("company_id") company_id: String,
        @Query("company_name") company_name: String? = null,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<CompanyInfoCountE>>

    /**
     * 基本信息 下第二个数据统计
     */
    @GET("https://api.example/pe/companyinfo/getCompanyInfoCountOther")
    @Headers("state:1")
    fun getCompanyInfoCountOther(
        @Query("company_id") company_id: String,
        @Query("company_name") company_name: String? = null
    ): Observable<NetResponse<CompanyInfoCountE>>

    /**
     * 人员风险情 下数据统计
     */
    @GET("https://api.example/pe/companyinfo/getCompanyInfoCountPerson")
    @Headers("state:1")
    fun getCompanyInfoCountPerson(
        @Query("company_id") company_id: String
    ): Observable<NetResponse<CompanyInfoCountE>>

    /**
     * 业绩风险那 下数据统计
     */
    @GET("https://api.example/pe/companyinfo/getCompanyInfoCountProject")
    @Headers("state:1")
    fun getCompanyInfoCountProject(
        @Query("company_id") company_id: String
    ): Observable<NetResponse<CompanyInfoCountE>>

    /**
     * 基本信息 - 风险
     */
    @GET("https://api.example/pe/companyinfo/getCompanyInfoRiskCount")
    @Headers("state:1")
    fun getCompanyInfoRiskCount(
        @Query("company_id") company_id: String,
        @Query("company_name") company_name: String? = null,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<CompanyInfoRiskCountE>>

    /**
     * 经营风险数量
     */
    @GET("https://api.example/pe/companyinfo/getCompanyManagementCount")
    @Headers("state:1")
    fun getCompanyManagementCount(
        @Query("company_id") company_id: String,
        @Query("company_name") company_name: String? = null,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<CompanyInfoRiskCountE>>

    /**
     * 业绩信息 查看详情
     */
    @GET("https://api.example/pe/companyinfo/getAchieveDetail")
    @Headers("state:1")
    fun getAchieveDetail(
        @Query("table_id") table_id: Int? = null,
        @Query("source_id") sourceId: String? = null,
        @Query("project_id") projectId: String? = null
    ): Observable<NetResponse<AchieveDetailE>>

    /**
     * 业绩信息 查看详情 -- 地铁 1
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getAchieveDetailQG")
    fun getAchieveDetailQG(
        @Query("id") id: String
    ): Observable<NetResponse<AchieveDetailQGE>>

    /**
     * 业绩信息 查看详情 -- 桥 3
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getAchieveDetailJX")
    fun getAchieveDetailJX(
        @Query("id") id: String
    ): Observable<NetResponse<AchieveDetailJXE>>

    /**
     * 业绩信息 查看详情 -- 公路 2
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getAchieveDetailZJ")
    fun getAchieveDetailZJ(
        @Query("id") id: String
    ): Observable<NetResponse<AchieveDetailZJE>>

    /**
     * 舆情详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/findInfo")
    fun findInfo(
        @Query("id") id: String,
        @Query("tableName") tableName: String
    ): Observable<NetResponse<PublicOpinion>>

    /**
     * 舆情类型
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/fullFindType")
    fun fullFindType(): Observable<NetResponse<List<PublicOpinionType>>>

    /**
     * 舆情搜索
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/fullNewCompanySearch")
    fun fullNewCompanySearch(
        @Query("companyId") companyId: String,
        @Query("key") key: String? = null,
        @Query("startTime") startTime: String? = null,
        @Query("endTime") endTime: String? = null,
        @Query("typeId") type: String? = null,
        @Query("personName") personName: String? = null,
        @Query("uid") uid: String? = null,
        @Query("page") page: String? = null,
        @Query("pageSize") pageSize: String = "20"
    ): Observable<NetResponse<DataListExt<List<PublicOpinion>>>>

    /**
     * 查看公司经营情况
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getCompanyPortrait")
    fun getCompanyPortrait(
        @Query("company_id") company_id: String,
        @Query("company_name") company_name: String? = null,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<CompanyPortraitE>>

    /**
     * 查看公司失信对应详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/sincerityInfo")
    fun sincerityInfo(
        @Query("id") id: String
    ): Observable<NetResponse<SincerityInfoE>>

    /**
     * 公司失信列表
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/sincerityByCompanyId")
    fun sincerityByCompanyId(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<DataListExt<List<SincerityByCompanyIdE>>>>

    /**
     * 查询失信情况列表
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/findCompanyBySincerity")
    fun queryHonestyList(
        @Query("author") author: String?,
        @Query("provinceId") provinceId: String?,
        @Query("companyName") companyName: String?,
        @Query("pubtime") pubtime: String?,
        @Query("accident") accident: String?,
        @Query("cityId") cityId: String?,
        @Query("uid") uid: String,

        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<NetResponse<DataListExt<List<HonestyListE>>>>

    /**
     * 查询失信情况列表详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/home/sincerityByCompanyId")
    fun queryHonestyListDetail(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,

        @Query("uid") uid: String,
        @Query("companyId") companyId: String,
        @Query("keyword") keyword: String?,
        @Query("provinceId") provinceId: String?,
        @Query("cityId") cityId: String?,
        @Query("pubtime") pubtime: String?,
        @Query("author") author: String?
    ): Observable<NetResponse<DataListExt<List<HonestyListDetailE>>>>

    /**
     * 查看企业获奖情况列表选择
     */
    @Headers("state:1")
    @GET("https://api.example/pe/honor/getHonorType")
    fun queryHonorType(
        @Query("honor_id") id: String? = null
    ): Observable<NetResponse<List<HonorTypeE>>>

    /**
     * 查询企业获奖情况列表
     */
    @Headers("state:1")
    @GET("https://api.example/pe/honor/getHonor")
    fun queryHonorInfoList(
        @Query("honor_params") params: String,
        @Query("honor_type") type: String,
        @Query("page") page: String
    ): Observable<NetResponse<DataListExt<List<HonorInfoListE>>>>

    /**
     * 查询企业获奖情况列表--详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/honor/getHonorDetail")
    fun queryHonorInfoListDetail(
        @Query("honor_params") params: String,
        @Query("company_id") companyId: String,
        @Query("page") page: String
    ): Observable<NetResponse<DataListExt<List<HonorInfoListDetailE>>>>

    /**
     * 司法风险 -- 裁判文书
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getJudgmentDocument")
    fun queryJudRisk1(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<JudicialRiskE>>>>

    /**
     * 司法风险 -- 裁判文书详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getJudgmentDocumentInfo")
    fun queryJudRisk1Detail(
        @Query("document_id") id: String
    ): Observable<NetResponse<JudRisk1DetailE>>

    /**
     * 司法风险 -- 法院公告
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getCourtNotice")
    fun queryJudRisk2(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<JudicialRiskE>>>>

    /**
     * 司法风险 -- 法院公告详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getCourtNoticeInfo")
    fun queryJudRisk2Detail(
        @Query("notice_id") id: String
    ): Observable<NetResponse<JudRisk2DetailE>>

    /**
     * 司法风险 -- 开庭公告
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getHoldCourtNotice")
    fun queryJudRisk3(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<JudicialRiskE>>>>

    /**
     * 司法风险 -- 开庭公告详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getHoldCourtNoticeInfo")
    fun queryJudRisk3Detail(
        @Query("hold_id") id: String
    ): Observable<NetResponse<JudRisk3DetailE>>

    /**
     * 司法风险 -- 失信
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getLoseCredit")
    fun queryJudRisk4(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<JudicialRiskE>>>>

    /**
     * 司法风险 -- 失信详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getLoseCreditInfo")
    fun queryJudRisk4Detail(
        @Query("lose_id") id: String
    ): Observable<NetResponse<JudRisk4DetailE>>

    /**
     * 司法风险 -- 被执行人
     */
    @Headers("state:1")
    @GET("https://api.example/pe/risk/getExecutee")
    fun queryJudRisk5(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<JudicialRiskE>>>>

    /**
     * 经营风险 -- 行政处罚
     */
    @Headers("state:1")
    @GET("https://api.example/pe/business/getAdministrativeSanction")
    fun queryRunRisk1(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<RunRiskE>>>>

    /**
     * 经营风险 -- 行政处罚详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/business/getAdministrativeSanctionInfo")
    fun queryRunRisk1Detail(
        @Query("admin_id") id: String
    ): Observable<NetResponse<Risk1DetailE>>

    /**
     * 经营风险 -- 股权出质
     */
    @Headers("state:1")
    @GET("https://api.example/pe/business/getEquityPledge")
    fun queryRunRisk2(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<RunRiskE>>>>

    /**
     * 经营风险 -- 经营异常
     */
    @Headers("state:1")
    @GET("https://api.example/pe/business/getAbnormalOperation")
    fun queryRunRisk3(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<RunRiskE>>>>

    /**
     * 经营风险 -- 动产抵押
     */
    @Headers("state:1")
    @GET("https://api.example/pe/business/getChattelMortgage")
    fun queryRunRisk4(
        @Query("company_id") id: String,
        @Query("page") page: Int,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<RunRiskE>>>>

    /**
     * 查看企业征信等级评定-筛选-发布人
     */
    @Headers("state:1")
    @GET("https://api.example/pe/intelligence/getCreditPubMan")
    fun querySource(
        @Query("level_area") level_area: String
    ): Observable<NetResponse<List<SourceE>>>

    /**
     * 查看企业征信等级评定-筛选-类型
     */
    @Headers("state:1")
    @GET("https://api.example/pe/intelligence/getCreditType")
    fun queryTypes(
        @Query("level_area") level_area: String,
        @Query("pubman") pubman: String
    ): Observable<NetResponse<List<TypesE>>>

    /**
     * 查看企业征信等级评定-筛选-年月日
     */
    @Headers("state:1")
    @GET("https://api.example/pe/intelligence/getCreditYear")
    fun queryYears(
        @Query("level_area") level_area: String,
        @Query("pubman") pubman: String,
        @Query("cate") cate: String?
    ): Observable<NetResponse<List<YearsE>>>

    /**
     * 查看企业征信等级评定-筛选-关键字模糊查询
     */
    @Headers("state:1")
    @GET("https://api.example/pe/intelligence/getCreditCondition")
    fun queryCNM(
        @Query("level_area") level_area: String,
        @Query("pubman") pubman: String,
        @Query("cate") cate: String?,
        @Query("year") year: String
    ): Observable<NetResponse<List<String>>>

    /**
     * 查看企业征信等级评定-筛选-等级
     */
    @Headers("state:1")
    @GET("https://api.example/pe/intelligence/getCreditLevelCondition")
    fun queryLevel(
        @Query("level_area") level_area: String,
        @Query("pubman") pubman: String,
        @Query("cate") cate: String?,
        @Query("year") year: String
    ): Observable<NetResponse<List<LevelE>>>

    /**
     * 中标信息搜索
     */
    @Headers("state:1")
    @GET("https://api.example/pe/bidMsg/bidSearching")
    fun queryWinMarkList(
        @Query("uid") id: String?,
        @Query("area") area: String?,
        @Query("bidTime") bidTime: String?,
        @Query("money") money: String?,
        @Query("bidCompany") bidCompany: String?,
        @Query("manager") manager: String?,
        @Query("keyword") keyword: String?,
        @Query("noPublic") noPublic: String?,
        @Query("page") page: String?
    ): Observable<NetResponse<DataListExt3<List<WinMarkE>>>>

    /**
     * 查看公司中标信息 列表
     */
    @Headers("state:1")
    @GET("https://api.example/pe/companyinfo/getZidProject")
    fun queryZidProject(
        @Query("company_id") company_id: String?,
        @Query("page") page: String?,
        @Query("name") name: String?,
        @Query("key") key: String?,
        @Query("area") area: String?,
        @Query("trade") trade: String?,
        @Query("start_time") start_time: String?,
        @Query("end_time") end_time: String?,
        @Query("minMoney") minMoney: String?,
        @Query("maxMoney") maxMoney: String?,
        @Query("noPublic") noPublic: String
    ): Observable<NetResponse<DataListExt<List<ZidProjectE>>>>

    /**
     * 查看项目详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getProjectDetail")
    fun getProjectDetail(
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("cate") cate: String,
        @Query("company_id") company_id: String? = null,
        @Query("relationId") relationId: String? = null,
        @Query("isTenderPlan") isTenderPlan: Boolean =false
    ): Observable<NetResponse<ZBInfoDetail>>

    /**
     * Lists the files attached to a newsFlash item by its id, returning ProjectAnnex entries as a
     * bare list with no paging wrapper. Unlike the neighbouring newsFlash calls getProjectSnapshot
     * and getProjectInfo, it sends no uid. id is a required non-null String, so the request always
     * carries exactly one query key.
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getFileById")
    fun getProjectAnnex(
        @Query("id") id: String
    ): Observable<NetResponse<List<ProjectAnnex>>>

    /**
     * 项目快照
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getProjectSnapshot")
    fun getProjectSnapshot(
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Observable<NetResponse<UrlE>>

    /**
     * 项目信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getProjectInfo")
    fun getProjectInfo(
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Observable<NetResponse<WebInfoE>>

    /**
     * 项目库列表
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getProposed")
    fun getProposed(
        @Query("area") area: String?,
        @Query("areaId") areaId: String?,
        @Query("city") city: String?,
        @Query("title") title: String,
        @Query("trade") trade: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String,
        @Query("minMoney") minMoney: String?,
        @Query("maxMoney") maxMoney: String?,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("type") type: String? = null,//项目分类：1建设项目 2未立项 3立项
        @Query("projectStage") projectStage: String? = null,//项目阶段
        @Query("project_label") projectLabel: String? = null,//项目类型
        @Query("model") model: String? = null//招标方式：1招标公告  2招标计划 3资审公告
    ): Observable<NetResponse<DataListExt<List<ProposedE>>>>

    /**
     * 项目库详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getProposedDetail")
    fun getProposedDetail(
        @Query("docId") docId: String,
        @Query("uid") uid: String
    ): Observable<NetResponse<ProposedDetailE>>

    /**
     * 采购列表
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getPurchase")
    fun getPurchase(
        @Query("trade") trade: String? = null,
        @Query("area") area: String? = null,
        @Query("city") city: String? = null,
        @Query("minMoney") minMoney: String? = null,
        @Query("maxMoney") maxMoney: String? = null,
        @Query("title") title: String? = null,
        @Query("startTime") startTime: String? = null,
        @Query("endTime") endTime: String? = null,
        @Query("pubTime") pubTime: String? = null,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): Observable<NetResponse<DataListExt<List<UziE>>>>

    /**
     * 采购详情
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getPurchaseDetail")
    fun getPurchaseDetail(
        @Query("docId") docId: String,
        @Query("uid") uid: String
    ): Observable<NetResponse<UziDetailE>>

    /**
     * 采购快照
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getPurchaseInfo")
    fun getPurchaseInfo(
        @Query("docId") docId: String
    ): Observable<NetResponse<OldUrlE>>

    /**
     * 近期中标信息
     */
    //pubTime 1 一个月内 2 三个月内 3 半年内 4 12个月内
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getAllData")
    fun getRecentZid(
        @Query("uid") uid: String? = null,
        @Query("areaId") areaId: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("trade") trade: String? = null,
        @Query("page") page: String? = null,
        @Query("pageSize") pageSize: String? = null,
        @Query("companyName") companyName: String? = null,
        @Query("pubTime") pubTime: String? = null,
        @Query("company_type") company_type: String? = null
    ): Observable<NetResponse<DataListExt<List<RecentGetBidE2>>>>

    /**
     * 获取中标信息
     */
    @Headers("state:1")
    @GET("https://api.example/pe/newsFlash/getZid")
    fun getZid(
        @Query("uid") uid: String? = null,//用戶id
        @Query("area") area: String? = null,//ID 地址id
        @Query("keyword") keyword: String? = null,//搜索
        @Query("trade") trade: String? = null,//行业
        @Query("page") page: String? = null,//页数
        @Query("pageSize") pageSize: String? = null,//每页数量
        @Query("startDate") startDate: String? = null,//日期
        @Query("endDate") endDate: String? = null,//日期
        @Query("minMoney") minMoney: String? = null,
        @Query("maxMoney") maxMoney: String? = null,
        @Query("city") city: String? = null
    ): Observable<NetResponse<ListPageCount<GetBidE>>>

    /**
     * 二级订阅管理
     */
    @Headers("state:1")
    @POST("https://api.example/pe/subscribe/subData")
    fun getSecondSubList(
        @Query("uid") uid: String,
        @Query("subId") subId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: String
    ): Observable<NetResponse<ListPageCount<SecondSubListE>>>

    /**
     * 订阅管理
     */
    @Headers("state:1")
    @GET("https://api.example/pe/subscribe/getSubList")
    fun getSubList(
        @Query("uid") uid: String,
        @Query("page") page: Int
    ): Observable<NetResponse<ListPageCount<SubListE>>>

    /**
     * 业绩发送邮件
     */
    @FormUrlEncoded
    @Headers("state:1", "Content-type:application/x-www-form-urlencoded;charset=UTF-8")
    @POST("https://api.example/pe/analysis/download")
    fun export(
        @Field("companyVo") companyVo: String? = null,//公司信息
        @Field("personVo") personVo: String? = null,//人员信息
        @Field("bidVo") bidVo: String? = null,
        @Field("honorVo") honorVo: String? = null,
        @Field("keys") keys: String? = null,

        @Field("email") email: String? = null,
        @Field("companyStandard") companyStandard: Int? = null,//0精准，1 模糊
        @Field("achievementStandard") achievementStandard: Int? = null,//0精准，1 模糊
        @Field("personStandard") personStandard: Int? = null,//0精准，1 模糊
        @Field("bidStandard") bidStandard: Int? = null,//0精准，1 模糊
        @Field("prizeStandard") prizeStandard: Int? = null,//0精准，1 模糊
        @Field("uid") uid: Int? = null
    ): Observable<NetResponse<Any>>

    /**
     * Retrieves the e-mail data stored for the user uid as an EmailE. The request has no other
     * parameters. Both companyReport and export take an email argument, so a caller can read the
     * address from this response before making either of those calls.
     */
    @GET("https://api.example/pe/CompanyReport/getEMail")
    @Headers("state:1")
    fun getEMail(
        @Query("uid") uid: String
    ): Observable<NetResponse<EmailE>>

    /**
     * Asks the server to produce a company report for company_id over start_time to end_time and
     * send it to email. The NetResponse payload is a Boolean. All five parameters are non-null
     * Strings, so every key is always sent. Because this is a GET, the address and the dates
     * travel in the URL query string rather than in a request body. The date format expected by
     * the server is not fixed here; callers must pass strings the server accepts.
     */
    @GET("https://api.example/pe/CompanyReport/CompanyReport")
    @Headers("state:1")
    fun companyReport(
        @Query("uid") uid: String,
        @Query("start_time") start_time: String,
        @Query("end_time") end_time: String,
        @Query("email") email: String,
        @Query("company_id") company_id: String
    ): Observable<NetResponse<Boolean>>

    @POST("JiJianTong?op=UploadPmDataPdCorrect")
    fun uploadPmDataPdCorrect(@Body body: UploadPmDataPdCorrectBody): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 事件表单提交管理
     */
    @Multipart
    @Headers("state:1")
    @POST("https://api.example/pe/baseData/addProjectCheck")
    fun addProjectCheck(
        @PartMap params: HashMap<String, RequestBody>,
        @Part pic: List<MultipartBody.Part>
    ): Observable<NetResponse<DataListExt<List<Any>>>>

    /**
     * 一级订阅管理  增加订阅
     */
    @POST("https://api.example/pe/subscribe/addSub")
    @Headers("state:1")
    fun addSub(
        @QueryMap map: Map<String, String>
    ): Observable<NetResponse<Any>>

    /**
     * 一级订阅管理  删除订阅
     */
    @POST("https://api.example/pe/subscribe/removeSub")
    @Headers("state:1")
    fun delSub(
        @Query("uid") uid: String,
        @Query("subId") subId: String
    ): Observable<NetResponse<Any>>

}
