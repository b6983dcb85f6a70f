/*
 * Loads project details for a web-view activity. projectDetailsNew passes its id and type
 * unchanged to NewsApi and returns the Retrofit Observable for the presenter to subscribe to.
 * Unlike the fragment-scoped models, it is bound to ActivityScope, so one instance serves the
 * whole activity.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.ProjectDetailsNewE
import com.zenvevel.news.main.mvp.contract.ZZBWebViewActivityContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ZZBWebViewActivityModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZZBWebViewActivityContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun projectDetailsNew(id: String, type: Int): Observable<NetResponse<Data<ProjectDetailsNewE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).projectDetailsNew(id, type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
