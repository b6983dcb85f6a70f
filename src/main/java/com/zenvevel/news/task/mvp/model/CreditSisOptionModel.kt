/*
 * Looks up companies by name for the credit option screen, forwarding a search key and user id to
 * DataApi and returning its call as is.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.DataApi
import com.zenvevel.news.task.mvp.contract.CreditSisOptionContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class CreditSisOptionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CreditSisOptionContract.Model {

    /**
     * The return type is inferred from DataApi.getCompanyByName, and no trimming or empty-key
     * check is done here before the request.
     */
    override fun getCompanyByName(key: String, uid: String)=  mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
