/*
 * Model for RenCaiContract with no data methods: it only holds the injected Application and Gson,
 * and onDestroy only defers to BaseModel.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.mvp.contract.RenCaiContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class RenCaiModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RenCaiContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
