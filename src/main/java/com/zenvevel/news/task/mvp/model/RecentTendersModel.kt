/*
 * Activity-scoped model with no requests of its own; it only satisfies RecentTendersContract.Model
 * and inherits BaseModel's repository manager.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.task.mvp.contract.RecentTendersContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class RecentTendersModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    RecentTendersContract.Model {
    /**
     * Field-injected by Dagger, so lateinit access before injection throws.
     */
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
