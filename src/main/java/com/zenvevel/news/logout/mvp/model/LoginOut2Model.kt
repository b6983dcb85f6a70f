/*
 * LoginOut2 model with no data calls of its own. Dagger fills mGson and mApplication by field
 * injection after the constructor runs, so they cannot be read during construction.
 */
package com.zenvevel.news.logout.mvp.model

import android.app.Application

import com.zenvevel.news.logout.mvp.contract.LoginOut2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LoginOut2Model @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    LoginOut2Contract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
