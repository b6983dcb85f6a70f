/*
 * Fragment-scoped model that fetches a company's IntelligenceE list from DataApi and hands the
 * resulting Observable back to the presenter without transforming it.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.task.mvp.contract.QualificationInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class QualificationInfoModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    QualificationInfoContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * company_type is passed by name, so any DataApi.getIntelligence parameters it skips must have
     * declared defaults and take them. A null company_type is forwarded as null, not replaced.
     */
    override fun getIntelligence(company_id:String,company_type:String?): Observable<NetResponse<DataListExt4<List<IntelligenceE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getIntelligence(company_id,company_type=company_type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
