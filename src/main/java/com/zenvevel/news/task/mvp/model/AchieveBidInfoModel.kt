/*
 * Supplies paged bid-award records for a project. projectId, page and source_id pass unchanged to
 * NewsApi, taken from the repository manager, and the Retrofit Observable is returned as is.
 * Errors and retries are left to whoever subscribes.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.AchieveBidInfoE
import com.zenvevel.news.task.mvp.contract.AchieveBidInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, so it is shared within that Dagger component.
 */
@FragmentScope
class AchieveBidInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveBidInfoContract.Model {
    /**
     * Injected into the field after the constructor runs, not through the constructor.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * 获取中标信息
     */
    override fun getAchieveBidInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveBidInfoE>>>>> {
        // Any failure arrives through the Observable's error channel and is not caught here.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .getAchieveBidInfo(projectId, page, source_id)
    }

    /**
     * Adds no cleanup of its own beyond BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
