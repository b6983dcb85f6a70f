/*
 * Holds no requests of its own. It only receives the repository manager, Gson and Application
 * through injection and leaves teardown to BaseModel. Any request added to OrderContract.Model
 * must be implemented in this class.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.news.personalcenter.mvp.contract.OrderContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class OrderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
