/*
 * Fetches domestic tender listings, the grade info and export requests by obtaining a Retrofit
 * service from the repository manager and returning its Observable unchanged. getGuoNei unpacks an
 * RGuoNei into named query arguments and chooses between the hot-projects call on NewsApi and the
 * general listing call on QWApi. No state is kept between calls.
 */
package com.zenvevel.news.qw_biaoxun.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiBiaoXunContract
import com.zenvevel.news.qwcls.GradeInfo
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger creates one instance per fragment component and fills the lateinit fields after
 * construction, so reading them before injection throws.
 */
@FragmentScope
class GuoNeiBiaoXunModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GuoNeiBiaoXunContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getGuoNei(r: RGuoNei): Observable<NetResponse<ListPageCount<GuoNeiItem>>> {
        // Hot-project query applies only to the JiJianTong_DEV flavor
        if ("JiJianTong" == "JiJianTong_DEV" && r.hotProjectsOnly && r.hasDefaultHotFilters()) {
            // When this branch runs, a null page becomes "1", a null page size becomes "20" and a
            // null key is sent empty, while the dates pass through.
            return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                    .queryHotProjects(
                            r.page ?: "1",
                            r.pageSize ?: "20",
                            r.key.orEmpty(),
                            r.startDate,
                            r.endDate
                    )
        }
        // The fields go through with nulls kept, so paging has no defaults here; projectStage gets
        // domesticStages(), projectState gets r.projectStage and project_property gets
        // r.project_label.
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java)
                .getGuoNei(
                        uid = r.uid,
                        key = r.key,
                        trade = r.trade,
                        page = r.page,
                        page_size = r.pageSize,
                        area = r.area,
                        startDate = r.startDate,
                        endDate = r.endDate,
                        projectStage = r.domesticStages(),
                        minMoney = r.minMoney,
                        maxMoney = r.maxMoney,
                        type = r.type,
                        model = r.model,
                        project_property = r.project_label,
                        projectState = r.projectStage
                )
    }

    override fun getGrade(): Observable<NetResponse<GradeInfo>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).getGrade()
    }

    /**
     * The three strings are forwarded in this order; the payload is typed Any, so callers can rely
     * only on the NetResponse wrapper.
     */
    override fun export(condition: String, count: String, email: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).export(condition, count, email)
    }
}
