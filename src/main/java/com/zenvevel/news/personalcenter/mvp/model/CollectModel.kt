/*
 * Collect-screen model with no requests of its own. It only holds injected Gson and Application
 * fields and has one instance per activity scope.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application

import com.zenvevel.news.personalcenter.mvp.contract.CollectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class CollectModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CollectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Does nothing beyond the base teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
