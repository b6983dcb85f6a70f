/*
 * Activity-scoped model for the prize-conditions screen that declares no data calls of its own,
 * only the injected Gson and Application plus BaseModel's teardown.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.PrizeConditionsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class PrizeConditionsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), PrizeConditionsContract.Model {
    /**
     * Field-injected after construction, so it cannot be used from the constructor.
     */
    @Inject  lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
