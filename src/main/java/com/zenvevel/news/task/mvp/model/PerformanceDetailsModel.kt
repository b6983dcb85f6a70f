/*
 * Model for the performance details screen. It receives an Application and a Gson by injection but
 * makes no requests, and its onDestroy only calls through to BaseModel.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.PerformanceDetailsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class PerformanceDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceDetailsContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
