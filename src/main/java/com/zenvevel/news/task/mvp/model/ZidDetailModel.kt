/*
 * Supplies a detail screen's data layer. Each method asks the repository manager for a Retrofit
 * service interface and returns that service's Observable unchanged, so the subscribing presenter
 * decides threading, error handling and when the request is sent. Four calls go through DataApi
 * and the stage lookup goes through QWApi. No state is kept between calls. The injected fields are
 * filled after construction, so reading them from the constructor would fail.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.qwcls.ProjectStage
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.WebInfoE
import com.zenvevel.news.task.entity.ZBInfoDetail
import com.zenvevel.news.task.mvp.contract.ZidDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ZidDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZidDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * company_id is the only nullable argument, so it is forwarded as null when absent. All six
     * arguments reach DataApi in the same order, with no checks here.
     */
    override fun getProjectDetail(
        uid: String,
        id: String,
        cate: String,
        company_id: String?,
        relationId: String,
        isTenderPlan: Boolean
    ): Observable<NetResponse<ZBInfoDetail>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProjectDetail(
            uid,
            id,
            cate,
            company_id,
            relationId,
            isTenderPlan
        )
    }

    /**
     * The caller builds the map's keys and values, and it is forwarded whole. The response body is
     * typed Any, so callers can only react to success or failure.
     */
    override fun collect(map: Map<String, String>): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).collect(map)
    }

    override fun getProjectSnapshot(uid: String, id: String): Observable<NetResponse<UrlE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProjectSnapshot(uid, id)
    }

    override fun getProjectInfo(uid: String, id: String): Observable<NetResponse<WebInfoE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProjectInfo(uid, id)
    }


    /**
     * Unlike the other methods, this one uses the QWApi service interface rather than DataApi.
     */
    override fun productStage(
        uid: String,
        pname: String,
        docId: String
    ): Observable<NetResponse<List<ProjectStage>>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java)
            .productStage(uid, pname, docId)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
