/*
 * Serves the lookups of the performance screening screen, each forwarding its arguments unchanged
 * to DataApi through mRepositoryManager. They fetch achievement sources for a type and mold, a
 * list of strings for a type, and companies matching a name key for a user. Nothing is cached or
 * scheduled here, so each call returns a fresh Observable for the caller to subscribe to.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.PerformanceScreeningContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerformanceScreeningModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceScreeningContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getAchieveSource(type: String, mold: String): Observable<NetResponse<List<AchieveSourceE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchieveSource(type, mold)
    }

    override fun getType(type: String): Observable<NetResponse<Data<List<String>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getType(type)
    }

    /**
     * key and uid are sent exactly as given, so any trimming, or skipping of short keys, has to
     * happen before this call.
     */
    override fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }
}
