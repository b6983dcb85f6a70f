package com.zenvevel.news

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchieveDetailCQE
import com.zenvevel.news.task.entity.AchieveDetailJSE
import com.zenvevel.news.task.entity.AchieveDetailSLE
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.news.task.entity.GetCompanyListE

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AssayApi {


    /**
     * Both parameters default to null, so a call with no arguments compiles and sends a query
     * without id, even though the trailing comment marks id as required. Each detail method shares
     * this shape and differs only in path and result type.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @GET("https://api.example/pe/companyinfo/getAchieveDetailCQ")
    fun getAchieveDetailCQ(
        @Query("id") id: String? = null, //	是	string		id
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<AchieveDetailCQE>>

    /**
     * The JS detail has the same query as getAchieveDetailCQ and returns AchieveDetailJSE.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @GET("https://api.example/pe/companyinfo/getAchieveDetailJS")
    fun getAchieveDetailJS(
        @Query("id") id: String? = null, //	是	string		id
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<AchieveDetailJSE>>

    /**
     * The water detail sits under companyinfo like the CQ and JS details, but it returns
     * AchieveDetailSLE. The water list and achievement endpoints are under waterReservoir instead.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @GET("https://api.example/pe/companyinfo/getAchieveDetailWater")
    fun getAchieveDetailWater(
        @Query("id") id: String? = null, //	是	string		id
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<AchieveDetailSLE>>



    /**
     *获取业绩
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getAchievementCQ")
    fun getAchievementCQ(
        @Query("source") source: String, //	是	String		来源
        @Query("level") level: String? = null, //	否	string		企业资质等级
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("projectType") projectType: String? = null, //	否	string		项目类别
        @Query("contractLength") contractLength: Double? = null, //	否	number		合同长度
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("tunnelType") tunnelType: String? = null, //	否	string		隧道类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		大桥长度
        @Query("bridgeType") bridgeType: String? = null, //	否	string		大桥类型
        @Query("condition") condition: Int? = null, //	否	integer		是否存在
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		项目数
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * JS keeps the CQ names and types for the filters they share, such as level, contractMoney and
     * an Int standard, but drops the project, length, tunnel, bridge and condition filters.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getAchievementJS")
    fun getAchievementJS(
        @Query("source") source: String, //	是	String		来源
        @Query("level") level: String? = null, //	否	string		企业资质等级
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		项目数
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * The JX filters do not match CQ in type. Here standard and condition are String, while
     * getAchievementCQ sends them as Int. The amount is contractPrice, not contractMoney, and the
     * grade is property, not level. Copying arguments from a CQ call will not line up by name or
     * by type.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getAchievementJX")
    fun getAchievementJX(
        @Query("source") source: String, //	是	String		来源
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("property") property: String? = null, //	否	string		企业资质等级
        @Query("typeLevel") typeLevel: String? = null, //	否	string		资质下面的工程类型
        @Query("contractPrice") contractPrice: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("condition") condition: String? = null, //	否	string		是否存在
        @Query("projectType") projectType: String? = null, //	否	string		项目类型,大中小
        @Query("standard") standard: String? = null, //	否	string		等级
        @Query("length") length: Double? = null, //	否	number		总延长
        @Query("count") count: Int? = null, //	否	integer		座数
        @Query("roadLength") roadLength: Double? = null, //	否	number		路面长度
        @Query("roadCount") roadCount: Int? = null, //	否	integer		条数
        @Query("roadbedType") roadbedType: String? = null, //	否	string		路基类型
        @Query("roadArea") roadArea: Double? = null, //	否	number		面积
        @Query("bridgeType") bridgeType: String? = null, //	否	string		桥梁类型
        @Query("structureType") structureType: String? = null, //	否	string		结构类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		桥梁长度
        @Query("maxJump") maxJump: Double? = null, //	否	number		最大跨径
        @Query("bridgeCount") bridgeCount: Int? = null, //	否	integer		数量
        @Query("tunnelType") tunnelType: String? = null, //	否	string		隧道类型
        @Query("tunnelStructure") tunnelStructure: String? = null, //	否	string		衬砌类型(结构型式)
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("tunnelCount") tunnelCount: Int? = null, //	否	integer		数量
        @Query("greenLength") greenLength: Double? = null, //	否	number		绿化长度
        @Query("greenCount") greenCount: Int? = null, //	否	integer		数量
        @Query("trafficLength") trafficLength: Double? = null, //	否	number		交通长度
        @Query("trafficCount") trafficCount: Int? = null, //	否	integer		数量
        @Query("electromechanical") electromechanical: Double? = null, //	否	number		机电投资
        @Query("eleCount") eleCount: Int? = null, //	否	integer		数量
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * This lives under waterReservoir, not achievement. Time ranges are given as separate start
     * and end strings, not as the single submitTime used by the other families, so a range needs
     * both ends set.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/waterReservoir/getAchievement")
    fun getAchievementShuiLi(
        @Query("source") source: String, //	是	String		来源值
        @Query("address") address: String? = null, //	否	String		项目位置
        @Query("achievementType") achievementType: String? = null, //	否	String		建设任务类型
        @Query("projectGrade") projectGrade: String? = null, //	否	String		项目等级
        @Query("projectLevel") projectLevel: String? = null, //	否	String		项目级别
        @Query("startTime") startTime: String? = null, //	否	String		业绩时间开始
        @Query("endTime") endTime: String? = null, //	否	String		业绩时间结束
        @Query("completeStartTime") completeStartTime: String? = null, //	否	String		竣工时间开始
        @Query("completeEndTime") completeEndTime: String? = null, //	否	String		竣工时间结束
        @Query("projectStatus") projectStatus: String? = null, //	否	String		项目状态
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		项目数
        @Query("companyName") companyName: String? = null, //	否	String		公司名称
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * In ZJ, as in JX, standard and condition are String, and the amount is contractPrice. Many
     * neighbouring parameters share the type Double?, for example roadbedSize, handleSize and
     * roadArea. A positional call that skips one puts a value under the wrong key without a
     * compile error, so call these with named arguments.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getAchievementZJ")
    fun getAchievementZJ(
        @Query("source") source: String, //	是	String		来源
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("typeLevel") typeLevel: String? = null, //	否	string		资质下面的工程类型
        @Query("yeJiType") yeJiType: String? = null, //	否	string		资质
        @Query("contractPrice") contractPrice: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("condition") condition: String? = null, //	否	string		是否存在
        @Query("projectType") projectType: String? = null, //	否	string		项目类型,大中小
        @Query("standard") standard: String? = null, //	否	string		等级
        @Query("roadbedSize") roadbedSize: Double? = null, //	否	number		路基大小
        @Query("handleSize") handleSize: Double? = null, //	否	number		路面处理宽度
        @Query("roadbedType") roadbedType: String? = null, //	否	string		路基类型
        @Query("roadArea") roadArea: Double? = null, //	否	number		面积
        @Query("structureType") structureType: String? = null, //	否	string		结构类型
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("structureForm") structureForm: String? = null, //	否	string		结构型式
        @Query("trafficLength") trafficLength: Double? = null, //	否	number		交通长度
        @Query("wharfTonnage") wharfTonnage: Double? = null, //	否	number		码头吨位
        @Query("channelSize") channelSize: Double? = null, //	否	number		航道大小
        @Query("electromechanical") electromechanical: Double? = null, //	否	number		机电投资
        @Query("bridgeType") bridgeType: String? = null, //	否	string		桥梁类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		桥梁长度
        @Query("maxJump") maxJump: Double? = null, //	否	number		最大跨径
        @Query("coastalPort") coastalPort: Double? = null, //	否	number		沿海结构码头吨位
        @Query("coastLength") coastLength: Double? = null, //	否	number		沿海建筑长度
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>

    /**
     * This takes the same parameter list as getAchievementCQ, in the same order, but asks
     * getCompanyListCQ and reads GetCompanyListE rows. A filter built for one can be passed
     * unchanged to the other.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListCQ")
    fun getCompanyListCQ(
        @Query("source") source: String, //	是	String		来源
        @Query("level") level: String? = null, //	否	string		企业资质等级
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("projectType") projectType: String? = null, //	否	string		项目类别
        @Query("contractLength") contractLength: Double? = null, //	否	number		合同长度
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("tunnelType") tunnelType: String? = null, //	否	string		隧道类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		大桥长度
        @Query("bridgeType") bridgeType: String? = null, //	否	string		大桥类型
        @Query("condition") condition: Int? = null, //	否	integer		是否存在
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		项目数
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>

    /**
     * This hits the same endpoint as getCompanyListCQ but parses the reply as FactorE rather than
     * as a page of GetCompanyListE. It also accepts nine more filters, companyType through
     * finalMoney. Keep the shared parameters in step with getCompanyListCQ, or the two callers
     * will send different queries to one URL.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListCQ")
    fun getCompanyListCQ2(
        @Query("source") source: String, //	是	String		来源
        @Query("level") level: String? = null, //	否	string		企业资质等级
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("projectType") projectType: String? = null, //	否	string		项目类别
        @Query("contractLength") contractLength: Double? = null, //	否	number		合同长度
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("tunnelType") tunnelType: String? = null, //	否	string		隧道类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		大桥长度
        @Query("bridgeType") bridgeType: String? = null, //	否	string		大桥类型
        @Query("condition") condition: Int? = null, //	否	integer		是否存在
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		项目数
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("companyType") companyType: String? = null, //	否	string		公司类型
        @Query("constructStatus") constructStatus: String? = null, //	否	string		建设状态
        @Query("consortium") consortium: String? = null, //	否	string		是否联合体
        @Query("beginTime") beginTime: String? = null, //	否	string		开始时间
        @Query("endTime") endTime: String? = null, //	否	string		结束时间
        @Query("approvalTime") approvalTime: String? = null, //	否	string		批复时间
        @Query("projectStartTime") projectStartTime: String? = null, //	否	string		开工时间
        @Query("completionTime") completionTime: String? = null, //	否	string		竣工时间
        @Query("finalMoney") finalMoney: Double? = null, //	否	number		结算金额
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<FactorE>>

    /**
     * This mirrors getAchievementJS parameter for parameter. JS takes far fewer filters than CQ:
     * it has no project type, length, tunnel or bridge keys.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListJS")
    fun getCompanyListJS(
        @Query("source") source: String, //	是	String		来源
        @Query("level") level: String? = null, //	否	string		企业资质等级
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		项目数
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>

    /**
     * This has the same URL and the same eleven parameters as getCompanyListJS. Only the declared
     * return type differs, so the Observable emits FactorE instead of a GetCompanyListE page.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListJS")
    fun getCompanyListJS2(
        @Query("source") source: String, //	是	String		来源
        @Query("level") level: String? = null, //	否	string		企业资质等级
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		项目数
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<FactorE>>

    /**
     * The JX pair runs the opposite way to CQ, JS and ShuiLi. This un-suffixed method parses
     * FactorE, and getCompanyListJX2 parses the GetCompanyListE page. The two take the same
     * parameters in the same order, so swapping one for the other still compiles and only fails
     * when the reply is parsed.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListJX")
    fun getCompanyListJX(
        @Query("source") source: String, //	是	String		来源
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("property") property: String? = null, //	否	string		企业资质等级
        @Query("typeLevel") typeLevel: String? = null, //	否	string		资质下面的工程类型
        @Query("contractPrice") contractPrice: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("condition") condition: String? = null, //	否	string		是否存在
        @Query("projectType") projectType: String? = null, //	否	string		项目类型,大中小
        @Query("standard") standard: String? = null, //	否	string		等级
        @Query("length") length: Double? = null, //	否	number		总延长
        @Query("count") count: Int? = null, //	否	integer		座数
        @Query("roadLength") roadLength: Double? = null, //	否	number		路面长度
        @Query("roadCount") roadCount: Int? = null, //	否	integer		条数
        @Query("roadbedType") roadbedType: String? = null, //	否	string		路基类型
        @Query("roadArea") roadArea: Double? = null, //	否	number		面积
        @Query("bridgeType") bridgeType: String? = null, //	否	string		桥梁类型
        @Query("structureType") structureType: String? = null, //	否	string		结构类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		桥梁长度
        @Query("maxJump") maxJump: Double? = null, //	否	number		最大跨径
        @Query("bridgeCount") bridgeCount: Int? = null, //	否	integer		数量
        @Query("tunnelType") tunnelType: String? = null, //	否	string		隧道类型
        @Query("tunnelStructure") tunnelStructure: String? = null, //	否	string		衬砌类型(结构型式)
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("tunnelCount") tunnelCount: Int? = null, //	否	integer		数量
        @Query("greenLength") greenLength: Double? = null, //	否	number		绿化长度
        @Query("greenCount") greenCount: Int? = null, //	否	integer		数量
        @Query("trafficLength") trafficLength: Double? = null, //	否	number		交通长度
        @Query("trafficCount") trafficCount: Int? = null, //	否	integer		数量
        @Query("electromechanical") electromechanical: Double? = null, //	否	number		机电投资
        @Query("eleCount") eleCount: Int? = null, //	否	integer		数量
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<FactorE>>

    /**
     * This takes the same parameters as getCompanyListJX and returns the paged GetCompanyListE
     * list that the CQ, JS and ShuiLi families get from their un-suffixed method.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListJX")
    fun getCompanyListJX2(
        @Query("source") source: String, //	是	String		来源
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("property") property: String? = null, //	否	string		企业资质等级
        @Query("typeLevel") typeLevel: String? = null, //	否	string		资质下面的工程类型
        @Query("contractPrice") contractPrice: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("condition") condition: String? = null, //	否	string		是否存在
        @Query("projectType") projectType: String? = null, //	否	string		项目类型,大中小
        @Query("standard") standard: String? = null, //	否	string		等级
        @Query("length") length: Double? = null, //	否	number		总延长
        @Query("count") count: Int? = null, //	否	integer		座数
        @Query("roadLength") roadLength: Double? = null, //	否	number		路面长度
        @Query("roadCount") roadCount: Int? = null, //	否	integer		条数
        @Query("roadbedType") roadbedType: String? = null, //	否	string		路基类型
        @Query("roadArea") roadArea: Double? = null, //	否	number		面积
        @Query("bridgeType") bridgeType: String? = null, //	否	string		桥梁类型
        @Query("structureType") structureType: String? = null, //	否	string		结构类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		桥梁长度
        @Query("maxJump") maxJump: Double? = null, //	否	number		最大跨径
        @Query("bridgeCount") bridgeCount: Int? = null, //	否	integer		数量
        @Query("tunnelType") tunnelType: String? = null, //	否	string		隧道类型
        @Query("tunnelStructure") tunnelStructure: String? = null, //	否	string		衬砌类型(结构型式)
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("tunnelCount") tunnelCount: Int? = null, //	否	integer		数量
        @Query("greenLength") greenLength: Double? = null, //	否	number		绿化长度
        @Query("greenCount") greenCount: Int? = null, //	否	integer		数量
        @Query("trafficLength") trafficLength: Double? = null, //	否	number		交通长度
        @Query("trafficCount") trafficCount: Int? = null, //	否	integer		数量
        @Query("electromechanical") electromechanical: Double? = null, //	否	number		机电投资
        @Query("eleCount") eleCount: Int? = null, //	否	integer		数量
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>

    /**
     * This takes the same filters as getAchievementShuiLi, in the same order, but returns
     * GetCompanyListE rows. The trailing comment labels achievementType differently here, but the
     * key sent is the same.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/waterReservoir/getCompanyList")
    fun getCompanyListShuiLi(
        @Query("source") source: String, //	是	String		来源
        @Query("address") address: String? = null, //	否	String		项目位置
        @Query("achievementType") achievementType: String? = null, //	否	String		业绩类型
        @Query("projectGrade") projectGrade: String? = null, //	否	String		项目等级
        @Query("projectLevel") projectLevel: String? = null, //	否	String		项目级别
        @Query("startTime") startTime: String? = null, //	否	String		业绩时间开始
        @Query("endTime") endTime: String? = null, //	否	String		业绩时间结束
        @Query("completeStartTime") completeStartTime: String? = null, //	否	String		竣工时间开始
        @Query("completeEndTime") completeEndTime: String? = null, //	否	String		竣工时间结束
        @Query("projectStatus") projectStatus: String? = null, //	否	String		项目状态
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("companyName") companyName: String? = null, //	否	String		公司名称
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>


    /**
     * This is the FactorE counterpart of getCompanyListShuiLi, with the same path and the same
     * nineteen parameters.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/waterReservoir/getCompanyList")
    fun getCompanyListShuiLi2(
        @Query("source") source: String, //	是	String		来源
        @Query("address") address: String? = null, //	否	String		项目位置
        @Query("achievementType") achievementType: String? = null, //	否	String		业绩类型
        @Query("projectGrade") projectGrade: String? = null, //	否	String		项目等级
        @Query("projectLevel") projectLevel: String? = null, //	否	String		项目级别
        @Query("startTime") startTime: String? = null, //	否	String		业绩时间开始
        @Query("endTime") endTime: String? = null, //	否	String		业绩时间结束
        @Query("completeStartTime") completeStartTime: String? = null, //	否	String		竣工时间开始
        @Query("completeEndTime") completeEndTime: String? = null, //	否	String		竣工时间结束
        @Query("projectStatus") projectStatus: String? = null, //	否	String		项目状态
        @Query("contractMoney") contractMoney: Double? = null, //	否	number		合同金额
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("standard") standard: Int? = null, //	否	integer		时间搜索标准
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("companyName") companyName: String? = null, //	否	String		公司名称
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<FactorE>>

    /**
     * As with JX, this un-suffixed ZJ method returns FactorE, and getCompanyListZJ2 returns the
     * GetCompanyListE page. The trailing number in these names does not tell which response type a
     * method has.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListZJ")
    fun getCompanyListZJ(
        @Query("source") source: String, //	是	String		来源
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("typeLevel") typeLevel: String? = null, //	否	string		资质下面的工程类型
        @Query("yeJiType") yeJiType: String? = null, //	否	string		资质
        @Query("contractPrice") contractPrice: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("condition") condition: String? = null, //	否	string		是否存在
        @Query("projectType") projectType: String? = null, //	否	string		项目类型,大中小
        @Query("standard") standard: String? = null, //	否	string		等级
        @Query("roadbedSize") roadbedSize: Double? = null, //	否	number		路基大小
        @Query("handleSize") handleSize: Double? = null, //	否	number		路面处理宽度
        @Query("roadbedType") roadbedType: String? = null, //	否	string		路基类型
        @Query("roadArea") roadArea: Double? = null, //	否	number		面积
        @Query("structureType") structureType: String? = null, //	否	string		结构类型
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("structureForm") structureForm: String? = null, //	否	string		结构型式
        @Query("trafficLength") trafficLength: Double? = null, //	否	number		交通长度
        @Query("wharfTonnage") wharfTonnage: Double? = null, //	否	number		码头吨位
        @Query("channelSize") channelSize: Double? = null, //	否	number		航道大小
        @Query("electromechanical") electromechanical: Double? = null, //	否	number		机电投资
        @Query("bridgeType") bridgeType: String? = null, //	否	string		桥梁类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		桥梁长度
        @Query("maxJump") maxJump: Double? = null, //	否	number		最大跨径
        @Query("coastalPort") coastalPort: Double? = null, //	否	number		沿海结构码头吨位
        @Query("coastLength") coastLength: Double? = null, //	否	number		沿海建筑长度
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<FactorE>>

    /**
     * This takes the same parameter list as getCompanyListZJ and returns
     * DataListExt<List<GetCompanyListE>>. Any filter added to one of the pair has to be added to
     * the other, in the same place, for both to query the endpoint alike.
     */
    @Headers("state:1", "Content-Type:application/json;charset=UTF-8")
    @POST("https://api.example/pe/achievement/getCompanyListZJ")
    fun getCompanyListZJ2(
        @Query("source") source: String, //	是	String		来源
        @Query("companyId") companyId: Int? = null, //	否	integer		公司id
        @Query("typeLevel") typeLevel: String? = null, //	否	string		资质下面的工程类型
        @Query("yeJiType") yeJiType: String? = null, //	否	string		资质
        @Query("contractPrice") contractPrice: Double? = null, //	否	number		合同金额
        @Query("submitTime") submitTime: String? = null, //	否	string		竣工时间
        @Query("achievementCount") achievementCount: Int? = null, //	否	integer		业绩数
        @Query("content") content: String? = null, //	否	string		搜索框内容
        @Query("condition") condition: String? = null, //	否	string		是否存在
        @Query("projectType") projectType: String? = null, //	否	string		项目类型,大中小
        @Query("standard") standard: String? = null, //	否	string		等级
        @Query("roadbedSize") roadbedSize: Double? = null, //	否	number		路基大小
        @Query("handleSize") handleSize: Double? = null, //	否	number		路面处理宽度
        @Query("roadbedType") roadbedType: String? = null, //	否	string		路基类型
        @Query("roadArea") roadArea: Double? = null, //	否	number		面积
        @Query("structureType") structureType: String? = null, //	否	string		结构类型
        @Query("tunnelLength") tunnelLength: Double? = null, //	否	number		隧道长度
        @Query("structureForm") structureForm: String? = null, //	否	string		结构型式
        @Query("trafficLength") trafficLength: Double? = null, //	否	number		交通长度
        @Query("wharfTonnage") wharfTonnage: Double? = null, //	否	number		码头吨位
        @Query("channelSize") channelSize: Double? = null, //	否	number		航道大小
        @Query("electromechanical") electromechanical: Double? = null, //	否	number		机电投资
        @Query("bridgeType") bridgeType: String? = null, //	否	string		桥梁类型
        @Query("bridgeLength") bridgeLength: Double? = null, //	否	number		桥梁长度
        @Query("maxJump") maxJump: Double? = null, //	否	number		最大跨径
        @Query("coastalPort") coastalPort: Double? = null, //	否	number		沿海结构码头吨位
        @Query("coastLength") coastLength: Double? = null, //	否	number		沿海建筑长度
        @Query("page") page: Int? = null, //	否	integer		当前页
        @Query("pageSize") pageSize: Int? = null, //	否	integer		每页条数
        @Query("uid") uid: String? = null //	否	string		uid
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>

}
