/*
 * Satisfies EnterpriseMapDetailContract.Model without making any network calls of its own. It
 * holds only the repository manager passed to BaseModel and two objects Dagger injects into
 * fields, with one instance per activity-scoped component.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.EnterpriseMapDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class EnterpriseMapDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterpriseMapDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
