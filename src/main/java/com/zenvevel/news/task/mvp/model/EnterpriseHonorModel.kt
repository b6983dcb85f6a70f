/*
 * Supplies a fragment's presenter with honor-list data. getPrize forwards its arguments unchanged
 * to the DataApi Retrofit service and returns that Observable, with no caching, mapping or error
 * handling here.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.EnterpriseHonorE
import com.zenvevel.news.task.mvp.contract.EnterpriseHonorContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Dagger creates one instance per fragment-scoped component.
 */
@FragmentScope
class EnterpriseHonorModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterpriseHonorContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // company_type may be null, but the other arguments may not. page travels as a string, not a
    // number.
    override fun getPrize(company_id: String, page: String, key: String, company_type: String?): Observable<NetResponse<DataListExt<List<EnterpriseHonorE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getPrize(company_id, page, key, company_type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
