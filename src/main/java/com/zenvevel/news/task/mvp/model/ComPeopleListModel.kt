/*
 * Loads a paged list of people tied to a company for the ComPeopleListContract presenter. It
 * passes a query map straight to DataApi.findPersonByCompanyId, using the service obtained from
 * the repository manager, and returns the Observable without transforming it.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.ComPeopleListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ComPeopleListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ComPeopleListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The map's keys and values are forwarded unchanged, so the caller decides which query
    // parameters are sent; nothing is added or checked here.
    override fun findPersonByCompanyId(map:Map<String,String>): Observable<NetResponse<DataListExt<List<ComPersonE>>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .findPersonByCompanyId(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
