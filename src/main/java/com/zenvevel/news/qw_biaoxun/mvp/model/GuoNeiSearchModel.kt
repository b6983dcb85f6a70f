/*
 * Fetches domestic tender search results by unpacking an RGuoNei into named arguments for
 * QWApi.getGuoNei and returning the Observable unchanged. It makes the same call as the general
 * path of GuoNeiBiaoXunModel but has no hot-projects branch, so every request goes to QWApi. No
 * state is kept between calls.
 */
package com.zenvevel.news.qw_biaoxun.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiSearchContract
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class GuoNeiSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GuoNeiSearchContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nulls are forwarded as they are, with no paging defaults, and the filter names are remapped:
     * domesticStages() feeds projectStage, r.projectStage feeds projectState and r.project_label
     * feeds project_property.
     */
    override fun getGuoNei(r: RGuoNei): Observable<NetResponse<ListPageCount<GuoNeiItem>>> {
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
}
