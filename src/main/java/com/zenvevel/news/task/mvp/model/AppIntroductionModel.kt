/*
 * Queries app application entries through NewsApi by sending a request body, and the reply comes
 * back wrapped in NetResponse and NetListExt. The model keeps no state of its own. The
 * constructor's repository manager supplies the Retrofit service, and Gson and Application arrive
 * by field injection.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.entity.QueryAppApplicationBody
import com.zenvevel.news.task.mvp.contract.AppIntroductionContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AppIntroductionModel : BaseModel, AppIntroductionContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The body is passed through unchanged, so whatever it selects is decided by the code that
     * builds it.
     */
    override fun queryAppApplication(body: QueryAppApplicationBody): Observable<NetResponse<NetListExt<AppApplicationEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        return service.queryAppApplication(body)
    }
}
