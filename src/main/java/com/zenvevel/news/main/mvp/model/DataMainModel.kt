/*
 * Makes no network requests: a fragment-scoped MVP model that receives Gson and Application by
 * field injection and only passes onDestroy on to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.news.main.mvp.contract.DataMainContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class DataMainModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DataMainContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only the BaseModel teardown runs here, because this class holds nothing of its own to
    // release.
    override fun onDestroy() {
        super.onDestroy()
    }
}
