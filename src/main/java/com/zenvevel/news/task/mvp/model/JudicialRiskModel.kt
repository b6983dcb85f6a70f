/*
 * Satisfies JudicialRiskContract.Model without adding any request methods. Beyond the repository
 * access it inherits, it holds only the injected Gson and Application.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.JudicialRiskContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class JudicialRiskModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JudicialRiskContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
