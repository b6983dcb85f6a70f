/*
 * Declares the activity-scoped model for the video news detail screen; it adds no requests and
 * holds only injected Gson and Application beside the repository manager inherited from BaseModel.
 */
package com.zenvevel.news.videonews.mvp.model

import android.app.Application

import com.zenvevel.news.videonews.mvp.contract.VideoNewsDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class VideoNewsDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VideoNewsDetailContract.Model{
    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
}
