/*
 * Fetches the data for a purchase detail screen. Each method gets a Retrofit service from the
 * repository manager and returns that service's Observable as is, with no mapping or caching. The
 * detail, URL-data and collect calls go through DataApi, while the project-stage call goes through
 * QWApi.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.zenvevel.news.proinfo.entity.UziDetailE
import com.zenvevel.news.proinfo.mvp.contract.UziDetailContract
import com.zenvevel.news.qwcls.ProjectStage
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * One instance is shared within an activity-scoped component, so all presenters in that scope use
 * the same model.
 */
@ActivityScope
class UziDetailModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), UziDetailContract.Model//如果当前类需要用到gson,application实例可以像below一样声明
{
    // The container injects these fields after construction. Reading either field before injection
    // throws UninitializedPropertyAccessException, so neither can be used in the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // docId and uid are passed to getPurchaseDetail by position, so their order must match that
    // method's parameter order.
    override fun getDetail(docId: String, uid: String): Observable<NetResponse<UziDetailE>> {
       return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getPurchaseDetail(docId, uid)
    }

    override fun queryUrlData(docId: String): Observable<NetResponse<OldUrlE>> {
        return  mRepositoryManager.obtainRetrofitService(DataApi::class.java).getPurchaseInfo(docId)
    }

    override fun collect(map: Map<String, String>): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).collect(map)
    }
    // Stages are queried by user, project name and document, in that order. QWApi is used here
    // instead of DataApi.
    override fun productStage(uid: String, pname: String,docId: String): Observable<NetResponse<List<ProjectStage>>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).productStage(uid, pname,docId)
    }

}
