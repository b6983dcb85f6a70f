/*
 * Serves a fragment's public-opinion search. fullNewCompanySearch queries records with optional
 * filters and the stored account id, and fullFindType loads the available types. Both go through
 * DataApi and return Retrofit Observables.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.news.qwcls.PublicOpinionType
import com.zenvevel.news.task.mvp.contract.PublicOpinionContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class PublicOpinionModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PublicOpinionContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun fullNewCompanySearch(
        companyId: String,
        personName: String?,
        startTime: String?,
        endTime: String?,
        type: String?,
        key: String?,
        page: String
    ): Observable<NetResponse<DataListExt<List<PublicOpinion>>>> {
        // The arguments are reordered for DataApi: key goes second and personName sixth, the
        // reverse of this method's parameter order. The account id is read from SharedPreferences
        // via DataHelper on each call and sent as text before page. Null filters pass through as
        // null.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .fullNewCompanySearch(companyId, key, startTime, endTime, type, personName, DataHelper.getIntergerSF(mApplication,"accountId").toString(), page)
    }

    override fun fullFindType(): Observable<NetResponse<List<PublicOpinionType>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .fullFindType()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
