/*
 * Builds the network requests behind an achievement search for a fragment. Each of its seven
 * request methods gets a Retrofit service interface from the repository manager held by BaseModel,
 * copies fields of its input into that service call, and returns the Observable without
 * subscribing, mapping or caching it. getAchievement and getAchievementQG take an RGetAchievement
 * and call DataApi. The five regional methods take a per-region entity plus companyId, page and
 * uid, and call AssayApi with a fixed page size of 20. The calls share no state, so they can be
 * made in any order.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceSearchContract
import com.zenvevel.news.task.request.RGetAchievement
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Scoped to the fragment's Dagger component, so one instance serves every request made while that
 * component lives.
 */
@FragmentScope
class LibraryPerformanceSearchModel @Inject
/**
 * Dagger supplies the IRepositoryManager, which BaseModel keeps as mRepositoryManager; every
 * method below gets its Retrofit service through it.
 */
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryPerformanceSearchContract.Model {
    // Both lateinit fields are field-injected by Dagger after the constructor runs; reading either
    // one before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Passes RGetAchievement fields by position, so their order must match
    // DataApi.getAchievement's parameter list exactly. A literal null fills the slot after span.
    // plateType is flattened to comma-separated text: a list of 3 and 7 becomes "3,7", an empty
    // list becomes empty text, and a null list sends null.
    override fun getAchievement(rGetAchievement: RGetAchievement): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchievement(
            rGetAchievement.source,
            rGetAchievement.contractPrice,
            rGetAchievement.sectionLength,
            rGetAchievement.submitStartTime,
            rGetAchievement.constructType,
            rGetAchievement.typeLevel,
            rGetAchievement.type,
            rGetAchievement.standard,
            rGetAchievement.page,
            rGetAchievement.pageSize,
            rGetAchievement.achievementCount,
            rGetAchievement.lengthCount,
            rGetAchievement.companyName,
            rGetAchievement.projectName,
            rGetAchievement.id,
            rGetAchievement.engineeringUse,
            rGetAchievement.buildType,
            rGetAchievement.projectType,
            rGetAchievement.achievementType,
            rGetAchievement.totalArea,
            rGetAchievement.totalFund,
            rGetAchievement.bidMoney,
            rGetAchievement.area,
            rGetAchievement.length,
            rGetAchievement.span,
            null,
            rGetAchievement.companyId,
            rGetAchievement.content,
            rGetAchievement.condition,
            rGetAchievement.uid,
            rGetAchievement.startTime,
            rGetAchievement.endTime,
            rGetAchievement.plateType?.joinToString(",") { it.toString() },
        )
    }

    // Only the first three arguments are positional; the rest are named, so they bind by parameter
    // name. bidTime, height and the tunnel and bridge fields are sent here but not by
    // getAchievement. constructType, typeLevel and type are rewritten from "全部" to "", and any
    // other value, null included, passes through unchanged: type "全部" goes out as "", but type "A"
    // goes out as "A".
    override fun getAchievementQG(rGetAchievement: RGetAchievement): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        // The fourth parameter of getAchievementQG keeps its default value
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchievementQG(
            rGetAchievement.source,
            rGetAchievement.contractPrice,
            rGetAchievement.sectionLength,
            submitStartTime = rGetAchievement.submitStartTime,
            submitEndTime = rGetAchievement.submitEndTime,
            newStartTime = rGetAchievement.newStartTime,
            newEndTime = rGetAchievement.newEndTime,
            constructType = when (rGetAchievement.constructType) {
                "全部" -> ""
                else -> rGetAchievement.constructType
            },
            typeLevel = when (rGetAchievement.typeLevel) {
                "全部" -> ""
                else -> rGetAchievement.typeLevel
            },
            type = when (rGetAchievement.type) {
                "全部" -> ""
                else -> rGetAchievement.type
            },
            standard = rGetAchievement.standard,
            page = rGetAchievement.page,
            pageSize = rGetAchievement.pageSize,
            achievementCount = rGetAchievement.achievementCount,
            lengthCount = rGetAchievement.lengthCount,
            companyName = rGetAchievement.companyName,
            projectName = rGetAchievement.projectName,
            id = rGetAchievement.id,
            engineeringUse = rGetAchievement.engineeringUse,
            buildType = rGetAchievement.buildType,
            projectType = rGetAchievement.projectType,
            achievementType = rGetAchievement.achievementType,
            totalArea = rGetAchievement.totalArea,
            totalFund = rGetAchievement.totalFund,
            bidMoney = rGetAchievement.bidMoney,
            bidTime = rGetAchievement.bidTime,
            companyId = rGetAchievement.companyId,
            content = rGetAchievement.content,
            condition = rGetAchievement.condition,
            uid = rGetAchievement.uid,
            height = rGetAchievement.height,
            isAlone = rGetAchievement.isAlone,
            tunnelLength = rGetAchievement.tunnelLength,
            totalTunnelLength = rGetAchievement.totalTunnelLength,
            isGas = rGetAchievement.isGas,
            bridgeLength = rGetAchievement.bridgeLength,
            totalBridgeLength = rGetAchievement.totalBridgeLength,
            ms = rGetAchievement.ms,
            bridgeType = rGetAchievement.bridgeType
        )
    }

    // Unpacks a ZheJE filter into AssayApi.getAchievementZJ by position. A null source is sent as
    // "". When roadBed, roadSur, zjsdgce or zjqlgce is null, every field read from it goes as
    // null. contain and proContain are sent as their toString() text, and the page size is fixed
    // at 20 rather than taken from the caller.
    override fun getAchievementZJ(
        data: ZheJE,
        companyId: Int,
        page: Int,
        uid: String
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        // Here companyId sits second, before level, while getAchievementCQ sends it after
        // achievementCount, so each regional call keeps its own argument order.
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java).getAchievementZJ(
            data.source ?: "",
            companyId,
            data.level,
            data.getProTypes(),
            data.price,
            data.time,
            data.count,
            data.contentKey,
            data.contain.toString(),
            data.proType,
            data.proContain.toString(),
            data.roadBed?.length,
            data.roadBed?.area,
            data.roadSur?.list,
            data.roadSur?.ar,
            data.zjsdgce?.list,
            data.zjsdgce?.length,
            data.zjhtgc,
            data.zjjtaq,
            data.zjnhgk,
            data.zjnhhd,
            data.zjjdgc,
            data.zjqlgce?.list,
            data.zjqlgce?.length,
            data.zjqlgce?.max,
            data.zjyhgk,
            data.zjyhhd,
            page,
            20,
            uid
        )
    }

    // Follows the same pattern for ChongQE. source falls back to "", and sdgc and qlgc each give
    // their length and type, or two nulls when the group is absent. companyId, page, the fixed 20
    // and uid close the argument list.
    override fun getAchievementCQ(
        data: ChongQE,
        companyId: Int,
        page: Int,
        uid: String
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java).getAchievementCQ(
            data.source ?: "",
            data.level,
            data.contractMoney,
            data.projectType,
            data.contractLength,
            data.submitTime,
            data.content,
            data.standard,
            data.sdgc?.length,
            data.sdgc?.type,
            data.qlgc?.length,
            data.qlgc?.type,
            data.condition,
            data.achievementCount,
            companyId,
            page,
            20,
            uid
        )
    }

    // Maps ShuiLiE's address, grade, level, date-range, status and money filters in order. No
    // nested groups are read here, and only source gets a fallback value.
    override fun getAchievementShuiLi(
        data: ShuiLiE,
        companyId: Int,
        page: Int,
        uid: String
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java).getAchievementShuiLi(
            data.source ?: "",
            data.address,
            data.achievementType,
            data.projectGrade,
            data.projectLevel,
            data.startTime,
            data.endTime,
            data.completeStartTime,
            data.completeEndTime,
            data.projectStatus,
            data.contractMoney,
            data.content,
            data.standard,
            data.achievementCount,
            data.companyName,
            companyId,
            page,
            20,
            uid
        )
    }

    // The shortest regional query: it sends JiangSuE's level, contract money, submit time,
    // content, standard and achievement count, then companyId, page, the fixed 20 and uid.
    override fun getAchievementJS(
        data: JiangSuE,
        companyId: Int,
        page: Int,
        uid: String
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java).getAchievementJS(
            data.source ?: "",
            data.level,
            data.contractMoney,
            data.submitTime,
            data.content,
            data.standard,
            data.achievementCount,
            companyId,
            page,
            20,
            uid
        )
    }

    // As in getAchievementZJ, companyId comes second and contain and proContain are sent as text.
    // The lj, lm, qlgc, sdgc, lh, jtaq and jdgc groups each send null for all of their fields when
    // the group itself is null; a null qlgc, for example, sends five nulls for typ, typ2, length,
    // max and count.
    override fun getAchievementJX(
        data: JiangXE,
        companyId: Int,
        page: Int,
        uid: String
    ): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java).getAchievementJX(
            data.source ?: "",
            companyId,
            data.types,
            data.level,
            data.price,
            data.time,
            data.count,
            data.contentKey,
            data.contain.toString(),
            data.projectType,
            data.proContain.toString(),
            data.lj?.length,
            data.lj?.count,
            data.lm?.length,
            data.lm?.count,
            data.lm?.roadType,
            data.lm?.area,
            data.qlgc?.typ,
            data.qlgc?.typ2,
            data.qlgc?.length,
            data.qlgc?.max,
            data.qlgc?.count,
            data.sdgc?.typ,
            data.sdgc?.typ2,
            data.sdgc?.length,
            data.sdgc?.count,
            data.lh?.length,
            data.lh?.count,
            data.jtaq?.length,
            data.jtaq?.count,
            data.jdgc?.length,
            data.jdgc?.count,
            page,
            20,
            uid

        )
    }

    // Only delegates to BaseModel.onDestroy; this class releases nothing of its own here.
    override fun onDestroy() {
        super.onDestroy()
    }
}
