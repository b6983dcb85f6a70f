/*
 * Fragment-scoped model that pages a company's records from NewsApi, optionally narrowed by area,
 * and loads an area list by type. Both methods return NewsApi's Observables as they are.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.RecordE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.RecordAssContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class RecordAssModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    RecordAssContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The result is wrapped three deep, NetResponse around Data around DataListExt, so the
     * subscriber must unwrap each layer to reach the RecordE list. areaId is nullable and
     * forwarded as given.
     */
    override fun getRecord(companyId: Int, page: Int, areaId: Int?): Observable<NetResponse<Data<DataListExt<List<RecordE>>>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .getRecord(companyId, page, areaId)
    }

    /**
     * Calls the one-argument NewsApi.getArea overload. RecentTenderFModel calls the no-argument
     * one, which returns TenderAreaListE rather than NetResponse<List<AreaE>>.
     */
    override fun getArea(type: Int): Observable<NetResponse<List<AreaE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .getArea(type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
