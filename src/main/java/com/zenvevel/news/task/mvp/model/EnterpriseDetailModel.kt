/*
 * Holds no requests: it only satisfies the enterprise detail contract and provides the repository
 * manager and injected fields to the MVP wiring.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.task.mvp.contract.EnterpriseDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class EnterpriseDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        EnterpriseDetailContract.Model {
    /**
     * Lateinit and set only by Dagger, so it is unavailable inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
