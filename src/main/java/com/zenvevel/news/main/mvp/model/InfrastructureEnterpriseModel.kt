/*
 * Holds no requests: a fragment-scoped model whose Gson and Application fields are filled by
 * injection and whose only behaviour is passing onDestroy on to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.news.main.mvp.contract.InfrastructureEnterpriseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class InfrastructureEnterpriseModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InfrastructureEnterpriseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Nothing extra is released here beyond what BaseModel tears down.
    override fun onDestroy() {
        super.onDestroy()
    }
}
