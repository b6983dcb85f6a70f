/*
 * Backs the company details screen with three DataApi calls: company info, the follow request and
 * the company portrait. Each call obtains DataApi from the inherited repository manager and
 * returns its Observable untouched, so the presenter subscribes, schedules threads and reads the
 * NetResponse. The calls share no state, so they can be issued in any order.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.zenvevel.news.task.mvp.contract.CompanyDetailsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CompanyDetailsModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompanyDetailsContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getCompanyInfo(uid:String,companyId: String,companyName:String,companyType:String): Observable<NetResponse<CompanyInfoE>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getCompanyInfo(uid,companyId,companyName,companyType)
    }

    // All five strings, including the one named empty, go to DataApi.followCompany in the order
    // received; the Boolean inside the NetResponse is whatever the server returns.
    override fun followCompany(uid:String,companyId:String, status: String, empty: String, companyType:String): Observable<NetResponse<Boolean>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .followCompany(uid,companyId, status, empty, companyType)
    }

    // companyType is the third argument here but the fourth in getCompanyInfo, so keep the
    // positions straight when editing either call.
    override fun getCompanyPortrait(comId: String, companyName: String, companyType:String): Observable<NetResponse<CompanyPortraitE>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getCompanyPortrait(comId, companyName, companyType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
