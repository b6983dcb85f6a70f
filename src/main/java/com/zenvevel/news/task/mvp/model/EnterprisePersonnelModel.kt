/*
 * Backs an activity's presenter with three independent lookups. Each one obtains the DataApi
 * service from the repository manager and returns its Observable unchanged. None depends on
 * another's result or on shared state in this class, so the presenter can call them in any order.
 * One instance lives per activity-scoped component.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.EnterprisePersonnelContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class EnterprisePersonnelModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterprisePersonnelContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Both uid and type are required strings, passed on as given.
    override fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).findArea(uid, type)
    }

    override fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }

    // mold may be null and is forwarded as null; type may not be null.
    override fun getAchieveSource(type: String, mold: String?): Observable<NetResponse<List<AchieveSourceE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchieveSource(type, mold)
    }
}
