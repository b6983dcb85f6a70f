/*
 * Activity-scoped model for choosing an honor type, with one DataApi query that returns HonorTypeE
 * entries.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.contract.ChooseHonTypeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChooseHonTypeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ChooseHonTypeContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryHonorType(
        id: String?): Observable<NetResponse<List<HonorTypeE>>> {
        // The nullable id is forwarded as it is, so a null id reaches DataApi unchanged. The model
        // keeps no cache, and each call returns a fresh request Observable.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).queryHonorType(id)
    }
}
