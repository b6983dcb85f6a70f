/*
 * Declares no queries of its own and only satisfies RunRiskContract.Model for an activity-scoped
 * screen, with Gson and the Application set by field injection and teardown left to BaseModel.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.RunRiskContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class RunRiskModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RunRiskContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
