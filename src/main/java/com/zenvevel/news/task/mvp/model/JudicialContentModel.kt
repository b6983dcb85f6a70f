/*
 * Fetches one page of judicial-risk entries for a company. queryJudRisk picks one of five DataApi
 * endpoints from an integer type and returns that endpoint's Observable without parsing or
 * subscribing. It is fragment-scoped, so each fragment component gets its own instance.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.JudicialRiskE
import com.zenvevel.news.task.mvp.contract.JudicialContentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class JudicialContentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JudicialContentContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryJudRisk(type: Int, id: String, page: Int, company_type: String?): Observable<NetResponse<DataListExt<List<JudicialRiskE>>>> {
        val dataApi = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        // The type maps off by one: 1 goes to queryJudRisk2, 2 to queryJudRisk3, 3 to
        // queryJudRisk4 and 4 to queryJudRisk5, while any other value, such as 0 or 7, falls back
        // to queryJudRisk1. The id, page and nullable company_type go unchanged to whichever
        // endpoint is chosen.
        return when (type) {
            1 -> dataApi.queryJudRisk2(id, page, company_type)
            2 -> dataApi.queryJudRisk3(id, page, company_type)
            3 -> dataApi.queryJudRisk4(id, page, company_type)
            4 -> dataApi.queryJudRisk5(id, page, company_type)
            else -> dataApi.queryJudRisk1(id, page, company_type)
        }
    }
}
