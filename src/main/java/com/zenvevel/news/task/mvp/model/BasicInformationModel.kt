/*
 * Fills the BasicInformation contract's model role but makes no network calls of its own. It
 * receives the repository manager through its injected constructor and Gson and Application
 * through field injection, and onDestroy defers to BaseModel.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.task.mvp.contract.BasicInformationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class BasicInformationModel : BaseModel, BasicInformationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

}
