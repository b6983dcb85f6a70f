/*
 * Empty model for the day-hours detail screen: it meets DayHoursDetailContract.Model without any
 * requests of its own, only receives injected Gson and Application, and passes teardown straight
 * to BaseModel.
 */
package com.zenvevel.news.qiday.mvp.model

import android.app.Application

import com.zenvevel.news.qiday.mvp.contract.DayHoursDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class DayHoursDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DayHoursDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
