/*
 * Fragment-scoped model that fetches the data behind an old URL view by document id, passing the
 * request to the DataApi Retrofit service.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.news.DataApi
import com.zenvevel.news.proinfo.mvp.contract.OldUrlContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class OldUrlModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), OldUrlContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    /**
     * The document id goes to the purchase-info endpoint, and the service result is returned
     * unchanged.
     */
    override fun queryUrlData(docId: String) = mRepositoryManager.obtainRetrofitService(DataApi::class.java).getPurchaseInfo(docId)

}
