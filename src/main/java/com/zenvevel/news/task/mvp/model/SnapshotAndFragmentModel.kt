/*
 * Fragment-scoped model with no data calls, only Gson and Application fields that Dagger fills
 * after construction; both are lateinit, so reading either before injection throws
 * UninitializedPropertyAccessException.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.news.task.mvp.contract.SnapshotAndFragmentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class SnapshotAndFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),SnapshotAndFragmentContract.Model{

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
