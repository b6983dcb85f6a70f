/*
 * Defines no request methods, giving the home fragment's presenter a model with injected Gson and
 * Application, and onDestroy defers entirely to BaseModel.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.mvp.contract.TalentHomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class TalentHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentHomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
