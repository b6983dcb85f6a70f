/*
 * Activity-scoped model for a company honor detail screen. It makes no requests of its own and
 * holds only the injected Gson and Application plus the base teardown.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.ComHonorDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ComHonorDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ComHonorDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }


}
