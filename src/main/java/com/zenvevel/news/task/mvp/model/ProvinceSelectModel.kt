/*
 * Fetches the area list for a province-selection activity by delegating to DataApi.findArea2
 * through the repository manager.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.ProvinceSelectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProvinceSelectModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ProvinceSelectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Named findArea here but calls findArea2 on DataApi, passing uid and type in the same order.
     * The list arrives wrapped in NetResponse, and the subscriber must unwrap it.
     */
    override fun findArea(uid: String, type: String): Observable<NetResponse<List<AreaE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .findArea2(uid, type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
