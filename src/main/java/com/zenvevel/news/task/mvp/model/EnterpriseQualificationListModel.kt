/*
 * Loads the list for one intell_id by forwarding that id to DataApi.getIntelligenceList. The
 * caller receives the Observable and decides when the request runs by subscribing to it.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.mvp.contract.EnterpriseQualificationListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Dagger keeps one instance per activity-scoped component.
 */
@ActivityScope
class EnterpriseQualificationListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterpriseQualificationListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The id is non-null and is sent as given, with no validation here.
    override fun getIntelligenceList(intell_id: String): Observable<NetResponse<List<GetIntelligenceListE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getIntelligenceList(intell_id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
