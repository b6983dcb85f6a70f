/*
 * Provides a fragment-scoped model, one instance per fragment component; it defines no requests
 * and holds only injected Gson and Application beside BaseModel's repository manager.
 */
package com.zenvevel.news.videonews.mvp.model

import android.app.Application

import com.zenvevel.news.videonews.mvp.contract.VideoNewsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class VideoNewsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VideoNewsContract.Model {
    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

}
