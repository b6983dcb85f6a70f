/*
 * Fragment-scoped model for the day-hours list that implements DayHoursContract.Model with no
 * requests; it only receives injected Gson and Application and leaves onDestroy to BaseModel.
 */
package com.zenvevel.news.qiday.mvp.model

import android.app.Application

import com.zenvevel.news.qiday.mvp.contract.DayHoursContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class DayHoursModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DayHoursContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
