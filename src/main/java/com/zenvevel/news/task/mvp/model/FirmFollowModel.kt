/*
 * Satisfies FirmFollowContract.Model without any network calls. It keeps BaseModel's repository
 * manager plus two Dagger-injected fields, with one instance per activity-scoped component, and
 * its onDestroy only runs BaseModel's teardown.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.FirmFollowContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class FirmFollowModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FirmFollowContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
