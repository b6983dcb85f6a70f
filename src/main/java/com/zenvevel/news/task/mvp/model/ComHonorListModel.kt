/*
 * Supplies one paged list of honor records to the ComHonorListContract presenter. It fetches the
 * DataApi service from the inherited repository manager and forwards the three string arguments to
 * queryHonorInfoListDetail. The Observable is handed back untouched, so scheduling, error handling
 * and unwrapping the NetResponse are left to the caller.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.mvp.contract.ComHonorListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ComHonorListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ComHonorListContract.Model {
    // Injected by Dagger after construction; as a lateinit property, reading it before injection
    // throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun queryHonorInfoList(honor_params:String,id: String, page: String): Observable<NetResponse<DataListExt<List<HonorInfoListDetailE>>>> {
            return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                    .queryHonorInfoListDetail(honor_params,id,page)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
