/*
 * Builds the company list requests behind the performance screening filters. getCompanyListQG
 * sends a raw parameter map. Five other methods each flatten a filter entity, plus user id, source
 * id and page, into positional service arguments. getCompanyList4 forwards its loose parameters.
 * Every method only gets a Retrofit service from mRepositoryManager and returns its Observable
 * unsubscribed, so the caller picks threads and handles errors.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.GetCompanyListE
import com.zenvevel.news.task.mvp.contract.PerformanceScreenListContract
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerformanceScreenListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceScreenListContract.Model {
    /**
     * Set by field injection after the constructor runs, so neither this nor mGson may be read
     * from the constructor or an init block.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * The map goes to DataApi unchanged, so its keys must already be the names the service
     * expects; nothing is added here, not even paging or the user id.
     */
    override fun getCompanyListQG(map: Map<String, String>): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyListQG(
            map
        )
    }

    /**
     * Arguments go to AssayApi by position and must follow the service's parameter order; swapping
     * two fields of the same type here would compile yet send values under the wrong parameters.
     */
    override fun getCompanyListJS(
        data: JiangSuE,
        uid: String,
        sourceId: String,
        page: Int
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>> {
        // The literal 20 is the page size; page is passed through as given, so the caller decides
        // where numbering starts.
        return mRepositoryManager.obtainRetrofitService(
            AssayApi::class.java
        ).getCompanyListJS(
            sourceId,
            data.level,
            data.contractMoney,
            data.submitTime,
            data.content,
            data.standard,
            data.achievementCount,
            data.companyId,
            page,
            20,
            uid
        )
    }

    /**
     * Compared with the JiangSuE query, this one adds address, date-range and project status
     * filters, and it sends both the company name and its id.
     */
    override fun getCompanyListShuiLi(
        data: ShuiLiE,
        uid: String,
        sourceId: String,
        page: Int
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>> {
        return mRepositoryManager.obtainRetrofitService(
            AssayApi::class.java
        ).getCompanyListShuiLi(
            sourceId,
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
            data.companyId,
            page,
            20,
            uid
        )
    }

    /**
     * sdgc and qlgc are optional groups read through safe calls: when a group is null, both its
     * length and type go out as null, so sdgc = null fills those two slots with null.
     */
    override fun getCompanyListChQ(
        data: ChongQE,
        uid: String,
        sourceId: String,
        page: Int
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>> {
        return mRepositoryManager.obtainRetrofitService(
            AssayApi::class.java
        ).getCompanyListCQ(
            sourceId,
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
            data.companyId,
            page,
            20,
            uid
        )
    }

    /**
     * Here companyId comes ahead of level, unlike the JiangSuE query. contain and proContain pass
     * through string templates, so the service gets their toString text rather than the raw value.
     * The groups roadBed, roadSur, zjsdgce and zjqlgce follow the null-group rule of
     * getCompanyListChQ.
     */
    override fun getCompanyListZJ(
        data: ZheJE,
        uid: String,
        sourceId: String,
        page: Int
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>> {
        return mRepositoryManager.obtainRetrofitService(
            AssayApi::class.java
        ).getCompanyListZJ2(
            sourceId,
            data.companyId,
            data.level,
            data.getProTypes(),
            data.price,
            data.time,
            data.count,
            data.contentKey,
            "${data.contain}",
            data.proType,
            "${data.proContain}",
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

    /**
     * contain and proContain get the same template handling as in getCompanyListZJ. Each of the
     * seven groups lj, lm, qlgc, sdgc, lh, jtaq and jdgc may be null, and then every field it
     * supplies is sent as null.
     */
    override fun getCompanyListJX(
        data: JiangXE,
        uid: String,
        sourceId: String,
        page: Int
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>> {
        return mRepositoryManager.obtainRetrofitService(
            AssayApi::class.java
        ).getCompanyListJX2(
            sourceId,
            data.companyId,
            data.types,
            data.level,
            data.price,
            data.time,
            data.count,
            data.contentKey,
            "${data.contain}",
            data.projectType,
            "${data.proContain}",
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

    /**
     * Every filter here arrives as its own parameter, most of them nullable, and pageSize comes
     * from the caller instead of the fixed 20.
     */
    override fun getCompanyList4(
        source: String,
        content: String?,
        condition: String?,
        page: Int,
        pageSize: Int,
        uid: String,
        engineeringUse: String?,
        buildType: String?,
        projectType: String?,
        achievementType: String?,
        totalArea: Double?,
        totalFund: Double?,
        bidMoney: Double?,
        area: Double?,
        length: Double?,
        span: Double?,
        bidTime: String?,
        achievementCount: Int?,
        companyId: Int?,
        startTime: String?,
        endTime: String?,
        plateType: List<Int>?
    ): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>> {
        // The only conversion is plateType: the list is joined into one comma-separated string, so
        // [1, 3, 5] becomes "1,3,5", and a null list stays null.
        return mRepositoryManager.obtainRetrofitService(
            DataApi::class.java
        ).getCompanyList4(
            source,
            content,
            condition,
            page,
            pageSize,
            uid,
            engineeringUse,
            buildType,
            projectType,
            achievementType,
            totalArea,
            totalFund,
            bidMoney,
            area,
            length,
            span,
            bidTime,
            achievementCount,
            companyId,
            startTime,
            endTime,
            plateType?.joinToString(",") { it.toString() }
        )
    }
}
