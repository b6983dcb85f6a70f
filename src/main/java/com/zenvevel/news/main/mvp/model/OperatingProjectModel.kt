/*
 * Activity-scoped model with no request methods; it holds the injected Gson and Application, and
 * its onDestroy only calls BaseModel's.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.news.main.mvp.contract.OperatingProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class OperatingProjectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OperatingProjectContract.Model {

    /**
     * Filled by field injection after the constructor runs, so it is unset during construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
