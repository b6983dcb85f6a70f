/*
 * Gathers the data screen's requests (related hot words, company lookup by name, grade rankings,
 * uploadVipLiar reports and domestic project lists) and sends each through the Retrofit service
 * the repository manager obtains for NewsApi, DataApi, VipApi or QWApi. Most methods forward their
 * argument unchanged. getGuoNei and getHotProjects both end in requestDomestic, which spreads an
 * RGuoNei into query arguments; the two differ only in the stage filter they pass. Every method
 * returns the Observable without subscribing, so the presenter chooses threads and disposal.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.VipApi
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.main.mvp.contract.DataContract
import com.zenvevel.news.qwcls.CheaterAddR
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class DataModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DataContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryRelatedHotWord(body)
    }

    override fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

    // The return type is inferred from QWApi.uploadVipLiar rather than declared, so it changes if
    // that API method's signature changes.
    override fun uploadVipLiar(r: CheaterAddR) = mRepositoryManager.obtainRetrofitService(QWApi::class.java).uploadVipLiar(r)

    override fun getGuoNei(r: RGuoNei): Observable<NetResponse<ListPageCount<GuoNeiItem>>> {
        // The stage filter comes from the request object itself, so callers control it through
        // RGuoNei.
        return requestDomestic(r, r.domesticStages())
    }

    // The hot-project endpoint is only used by the development flavor
    override fun getHotProjects(r: RGuoNei) = if ("JiJianTong" == "JiJianTong_DEV") {
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryHotProjects(r.page
                ?: "1", "5", r.key.orEmpty())
    } else {
        // Uses the same domestic endpoint as getGuoNei but replaces the request's own stages with
        // a fixed comma-separated stage list.
        requestDomestic(r, "招标项目,中标资讯")
    }


    // Arguments are positional and must stay in the exact order of QWApi.getGuoNei's parameters;
    // swapping two of the same type, such as startDate and endDate or minMoney and maxMoney, would
    // compile and silently send wrong filters.
    private fun requestDomestic(r: RGuoNei, stages: String) = mRepositoryManager.obtainRetrofitService(QWApi::class.java)
            .getGuoNei(r.uid, r.key, r.trade, r.page, r.pageSize, r.area, r.startDate, r.endDate, stages, r.minMoney, r.maxMoney, r.type, r.model, r.project_label, r.projectStage)

    override fun onDestroy() {
        super.onDestroy()
    }
}
