/*
 * About-us model with no requests of its own. Dagger injects Gson and the Application after
 * construction, and it has one activity-scoped instance.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application

import com.zenvevel.news.personalcenter.mvp.contract.AboutUsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class AboutUsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AboutUsContract.Model {
    // As a lateinit field, it throws if it is read before Dagger's member injection has run.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Does nothing beyond the base teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
