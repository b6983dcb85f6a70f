/*
 * Loads a task fragment's applet and application entries from NewsApi. Neither method takes
 * arguments; each sends a body built with its no-argument constructor, so callers cannot filter or
 * page. Results arrive as NetListExt inside NetResponse, with one model instance per fragment
 * component.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AppAppletEntity
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.entity.QueryAppAppletBody
import com.zenvevel.news.entity.QueryAppApplicationBody
import com.zenvevel.news.main.mvp.contract.TaskContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TaskModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TaskContract.Model {
    /**
     * A new QueryAppAppletBody is built on each call, so no request state is shared between calls.
     */
    override fun queryAppApplet(): Observable<NetResponse<NetListExt<AppAppletEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryAppApplet(QueryAppAppletBody())
    }

    override fun queryAppApplication(): Observable<NetResponse<NetListExt<AppApplicationEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryAppApplication(QueryAppApplicationBody())
    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
