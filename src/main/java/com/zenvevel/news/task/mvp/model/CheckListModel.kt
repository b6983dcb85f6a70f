/*
 * Activity-scoped model behind a filtered company check list. One call fetches a page of AnalysisE
 * results, and the other asks the server to export results for an email address. Both take the
 * same nullable filter fields: four Vo strings, a keys string and five standard values. Both
 * forward these fields to DataApi untouched, so the list and the export match only when they are
 * given identical arguments.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.AnalysisE
import com.zenvevel.news.task.mvp.contract.CheckListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CheckListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CheckListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCompany(
        companyVo: String?,
        personVo: String?,
        bidVo: String?,
        honorVo: String?,
        keys: String?,
        companyStandard: Int?,
        achievementStandard: Int?,
        personStandard: Int?,
        bidStandard: Int?,
        prizeStandard: Int?,
        page: Int?,
        pageSize: Int?,
        uid: Int?
    ): Observable<NetResponse<DataListExt<List<AnalysisE>>>> {
        // Arguments pass in their declared order, with page and pageSize choosing the slice and
        // uid last.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getCompany(
            companyVo,
            personVo,
            bidVo,
            honorVo,
            keys,
            companyStandard,
            achievementStandard,
            personStandard,
            bidStandard,
            prizeStandard,
            page,
            pageSize,
            uid
        )
    }

    override fun export(
        companyVo: String?, personVo: String?,
        bidVo: String?, honorVo: String?, keys: String?,
        companyStandard: Int?, achievementStandard: Int?,
        personStandard: Int?, bidStandard: Int?, prizeStandard: Int?, email: String?, uid: Int?
    ): Observable<NetResponse<Any>> {
        // DataApi.export takes email right after keys and before the five standard values, so this
        // order differs from this method's own parameter list. Keep both in step when either
        // signature changes.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).export(
            companyVo, personVo, bidVo, honorVo, keys,
            email, companyStandard, achievementStandard, personStandard, bidStandard, prizeStandard, uid
        )
    }
}
