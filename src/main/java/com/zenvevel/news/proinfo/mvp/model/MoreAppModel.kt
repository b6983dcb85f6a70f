/*
 * Model for the more-apps screen that declares no requests of its own; it links the repository
 * manager to the contract and receives Gson and Application by field injection.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.news.proinfo.mvp.contract.MoreAppContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MoreAppModel @Inject constructor(repositoryManager: IRepositoryManager):
        BaseModel(repositoryManager), MoreAppContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
