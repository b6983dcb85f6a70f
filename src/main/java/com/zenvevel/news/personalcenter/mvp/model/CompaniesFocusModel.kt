/*
 * Provides the followed-companies list and the follow toggle. Both pass their arguments straight
 * to DataApi, not NewsApi, and build no request body objects. Each returns the Retrofit Observable
 * as it is, leaving scheduling and errors to the caller.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.personalcenter.entity.FocusCompanyE
import com.zenvevel.news.personalcenter.mvp.contract.CompaniesFocusContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CompaniesFocusModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompaniesFocusContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * Paging is explicit here: for each request the caller chooses both page and pageSize,
     * together with the user id.
     */
    override fun findFocus(page: Int, pageSize: Int, uid: String): Observable<NetResponse<DataListExt<List<FocusCompanyE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).findFocus(page, pageSize, uid)
    }

    /**
     * status, empty and company_type are forwarded unchanged, and company_type may be null.
     */
    override fun followCompany(uid: String, companyId: String, status: String, empty: String, company_type: String?): Observable<NetResponse<Boolean>>  {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).followCompany(uid,  companyId, status, empty, company_type)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
