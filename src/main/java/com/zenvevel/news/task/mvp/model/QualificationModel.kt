/*
 * Activity-scoped model that forwards a company id, plus the optional intelligence and
 * intelly_code values, to DataApi.getIntelligence. It returns the paged IntelligenceE Observable
 * as received.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.task.mvp.contract.QualificationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class QualificationModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    QualificationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * All three arguments are positional, so their order must match the first three parameters of
     * getIntelligence. Null values are passed through unchanged.
     */
    override fun getIntelligence(company_id:String,intelligence:String?, intelly_code:String?): Observable<NetResponse<DataListExt4<List<IntelligenceE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getIntelligence(company_id,intelligence,intelly_code)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
