/*
 * Activity-scoped model that receives Gson and Application by field injection; it adds no data
 * methods and only passes onDestroy on to BaseModel.
 */
package com.zenvevel.news.comm.mvp.model

import android.app.Application
import com.zenvevel.news.comm.mvp.contract.MultipleDataContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MultipleDataModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MultipleDataContract.Model {
    /**
     * Field injection fills these after construction, so they must not be read from the
     * constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit  var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }
}
