/*
 * Loads a project's acceptance records page by page from NewsApi. The three parameters pass
 * straight through, and the Retrofit Observable is returned unchanged. Injected Gson and
 * Application are set on fields rather than through the constructor.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.AchieveCheckInfoE
import com.zenvevel.news.task.mvp.contract.AchieveCheckInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, so one instance serves that Dagger component.
 */
@FragmentScope
class AchieveCheckInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AchieveCheckInfoContract.Model {
    /**
     * Filled by Dagger member injection after construction.
     */
    @Inject
    lateinit var mGson: Gson

    /**
     * Filled by Dagger member injection after construction.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取验收信息
     */
    override fun getAchieveCheckInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveCheckInfoE>>>>> {
        // Nothing is cached here. Each subscription to the result issues its own request.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .getAchieveCheckInfo(projectId, page, source_id)
    }

    /**
     * Only passes the call to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
