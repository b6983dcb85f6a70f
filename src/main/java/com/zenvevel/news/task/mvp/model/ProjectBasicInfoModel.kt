/*
 * Fragment-scoped model for the project basic-info screen that adds no requests, only injected
 * Gson and Application fields.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.ProjectBasicInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ProjectBasicInfoModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ProjectBasicInfoContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * Adds nothing beyond BaseModel's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
