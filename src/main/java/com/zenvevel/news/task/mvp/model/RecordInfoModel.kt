/*
 * Activity-scoped model that pages a company's RecordInformationE entries from
 * DataApi.getCompanyRecord and returns the Observable unchanged.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.RecordInformationE
import com.zenvevel.news.task.mvp.contract.RecordInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RecordInfoModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    RecordInfoContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * All four arguments are positional, so area fills getCompanyRecord's fourth slot;
     * RecordInformationModel instead passes company_type by name. page is a String here, not an
     * Int as in RecordAssModel. Every argument except company_id may be null.
     */
    override fun getCompanyRecord(company_id:String,page: String?,area_id:String?,area:String?): Observable<NetResponse<DataListExt<List<RecordInformationE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyRecord(company_id,page,area_id,area)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
