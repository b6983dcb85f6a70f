/*
 * Supplies a list of ZidProjectE records for the CompanyWinningContract presenter by passing a
 * string map to DataApi.getZidProject, obtained from the repository manager. The returned
 * Observable is not transformed here, so the request contents depend on the map the caller builds,
 * and threading and errors depend on the presenter's subscription.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.CompanyWinningContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CompanyWinningModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompanyWinningContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getZidProject(map: Map<String, String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getZidProject(map)
    }

    // Nothing to release beyond what BaseModel handles.
    override fun onDestroy() {
        super.onDestroy()
    }

}
