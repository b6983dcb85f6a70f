/*
 * Loads a project's completion records page by page. It gets NewsApi from the repository manager,
 * forwards projectId, page and source_id, and returns the Observable unchanged. Error handling
 * belongs to the subscriber.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.AchieveCompletedInfoE
import com.zenvevel.news.task.mvp.contract.AchieveCompletedInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, so it lives as long as that Dagger component.
 */
@FragmentScope
class AchieveCompletedInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveCompletedInfoContract.Model {
    /**
     * Field-injected. Reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var mGson: Gson

    /**
     * Field-injected. Reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取竣工信息
     */
    override fun getAchieveCompletedInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveCompletedInfoE>>>>> {
        // Service lookup happens on every call, and the network work starts only on subscription.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .getAchieveCompletedInfo(projectId, page, source_id)
    }

    /**
     * No cleanup beyond BaseModel's own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
