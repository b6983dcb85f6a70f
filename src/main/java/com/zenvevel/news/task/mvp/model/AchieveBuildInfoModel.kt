/*
 * Loads a project's construction records page by page. It forwards projectId, page and source_id
 * to NewsApi and returns the Retrofit Observable with no transformation. The Gson and Application
 * fields are injected after construction.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.AchieveBuildInfoE
import com.zenvevel.news.task.mvp.contract.AchieveBuildInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, so it is reused for as long as its Dagger component lives.
 */
@FragmentScope
class AchieveBuildInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveBuildInfoContract.Model {

    /**
     * Lateinit, so this is only valid once member injection has completed.
     */
    @Inject
    lateinit var mGson: Gson

    /**
     * Lateinit, so this is only valid once member injection has completed.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取施工信息
     */
    override fun getAchieveBuildInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveBuildInfoE>>>>> {
        // The request is cold: it is sent only when the returned Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .getAchieveBuildInfo(projectId, page, source_id)
    }

    /**
     * Delegates to BaseModel without extra teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
