/*
 * Loads integrity records for a company in a fragment-scoped model: a query map goes to
 * DataApi.sincerityByCompanyId, and the resulting Observable comes back unchanged inside a
 * DataListExt paging wrapper. It keeps no state between calls.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.SincerityByCompanyIdE
import com.zenvevel.news.task.mvp.contract.EnterpriseHonestyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class EnterpriseHonestyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        EnterpriseHonestyContract.Model {
    /**
     * The company id and any paging values must already be in the map, because nothing is added to
     * it here.
     */
    override fun sincerityByCompanyId(map: Map<String, String>): Observable<NetResponse<DataListExt<List<SincerityByCompanyIdE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).sincerityByCompanyId(map)
    }

    /**
     * Both fields are filled by Dagger field injection after the constructor runs.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
