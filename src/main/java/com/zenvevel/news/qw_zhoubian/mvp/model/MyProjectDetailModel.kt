/*
 * Model for the project detail screen that declares no network calls of its own. It holds the
 * repository manager plus injected Gson and Application, and leaves teardown to BaseModel.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model

import android.app.Application

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class MyProjectDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MyProjectDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
