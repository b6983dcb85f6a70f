/*
 * Loads one page of company people that match a key for a single company id, through a NewsApi
 * service obtained from the repository manager on each call.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.CompanyPeopleE
import com.zenvevel.news.main.mvp.contract.CompanyPeopleContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CompanyPeopleModel @Inject constructor(repositoryManager: IRepositoryManager)//构造方法
    : BaseModel(repositoryManager), CompanyPeopleContract.Model {
    /**
     * These are field-injected, so they are unavailable inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Maps onto the API method named getPerson with the arguments in the same order. The result
     * nests the list inside Data, then DataListExt, then List.
     */
    override fun getPeople(key: String, companyId: Int, page: Int): Observable<NetResponse<Data<DataListExt<List<CompanyPeopleE>>>>> = mRepositoryManager
            .obtainRetrofitService(NewsApi::class.java)
            .getPerson(key, companyId, page)


    override fun onDestroy() {
        super.onDestroy()
    }
}
