/*
 * Fetches a project's agreement records one page at a time. It gets the NewsApi Retrofit service
 * from the repository manager and returns that Observable unchanged, with no mapping, caching or
 * error handling. Gson and Application are field-injected after construction.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.AchieveAgreementInfoE
import com.zenvevel.news.task.mvp.contract.AchieveAgreementInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Bound to the fragment-level Dagger scope, so one instance lives as long as that component.
 */
@FragmentScope
class AchieveAgreementInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveAgreementInfoContract.Model {

    /**
     * Lateinit field injection: reading it before Dagger injects members throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates, so any teardown is whatever BaseModel does.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取协议信息
     */
    override fun getAchieveAgreementInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveAgreementInfoE>>>>> {
        // The service is requested from the repository manager on each call. No request is sent
        // until something subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .getAchieveAgreementInfo(projectId, page, source_id)
    }

}
