/*
 * Supplies the data layer for the risk-content screen. Four paging queries each take an id, a page
 * number and an optional company_type, and pass them unchanged to the matching DataApi method.
 * Each returns that call's Observable with no threading, mapping or caching added here. The class
 * is fragment-scoped, so one instance serves all four queries for that fragment's lifetime.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.RunRiskE
import com.zenvevel.news.task.mvp.contract.RiskContentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class RiskContentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RiskContentContract.Model {
    /**
     * The four queryRunRisk methods share one signature and result type and differ only in which
     * DataApi endpoint they call; a null company_type is forwarded as null.
     */
    override fun queryRunRisk1(id: String, page: Int, company_type: String?): Observable<NetResponse<DataListExt<List<RunRiskE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryRunRisk1(id, page, company_type)
    }

    override fun queryRunRisk2(id: String, page: Int, company_type: String?): Observable<NetResponse<DataListExt<List<RunRiskE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryRunRisk2(id, page, company_type)
    }

    override fun queryRunRisk3(id: String, page: Int, company_type: String?): Observable<NetResponse<DataListExt<List<RunRiskE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryRunRisk3(id, page, company_type)
    }

    override fun queryRunRisk4(id: String, page: Int, company_type: String?): Observable<NetResponse<DataListExt<List<RunRiskE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryRunRisk4(id, page, company_type)
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
