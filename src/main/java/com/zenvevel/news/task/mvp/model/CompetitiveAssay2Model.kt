/*
 * Makes no network calls. It only satisfies CompetitiveAssay2Contract.Model for dependency
 * injection, carrying the injected Gson and Application and leaving cleanup to BaseModel.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.task.mvp.contract.CompetitiveAssay2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class CompetitiveAssay2Model
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompetitiveAssay2Contract.Model {

    // lateinit, so it must not be read before Dagger injects it.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
