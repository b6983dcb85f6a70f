/*
 * Sends a cheater report by passing the request object to the QWApi Retrofit service taken from
 * the repository manager and returning its Observable.
 */
package com.zenvevel.news.qw_search.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_search.mvp.contract.ReportCheaterContract
import com.zenvevel.news.qwcls.ReportCheaterAddR
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ReportCheaterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReportCheaterContract.Model {
    /**
     * Filled by field injection after construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The request is passed as is, because the presenter has already set its picture field.
     */
    override fun uploadVipRptLiar(r: ReportCheaterAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java)
                .uploadVipRptLiar(r)
    }
}
