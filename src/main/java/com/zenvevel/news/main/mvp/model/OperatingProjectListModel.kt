/*
 * Fragment-scoped model that declares no requests of its own; besides holding the injected Gson
 * and Application, it only passes onDestroy up to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.news.main.mvp.contract.OperatingProjectListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class OperatingProjectListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OperatingProjectListContract.Model {

    /**
     * Both fields are filled by Dagger field injection after construction, so they cannot be used
     * inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
