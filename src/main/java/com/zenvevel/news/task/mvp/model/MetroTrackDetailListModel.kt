/*
 * An activity-scoped model that declares no request methods. Dagger injects the repository
 * manager, Gson and Application, and onDestroy only defers to BaseModel.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.task.mvp.contract.MetroTrackDetailListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class MetroTrackDetailListModel @Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MetroTrackDetailListContract.Model {
    @Inject
    lateinit var mGson:Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
