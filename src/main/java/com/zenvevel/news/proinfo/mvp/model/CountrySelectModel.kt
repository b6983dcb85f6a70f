/*
 * Gives the country-selection screen its data access: one lookup of international regions, served
 * by the ProInfoApi Retrofit service taken from the repository manager.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.news.proinfo.ProInfoApi
import com.zenvevel.news.proinfo.mvp.contract.CountrySelectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class CountrySelectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CountrySelectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The key may be null and is handed to the service unchanged, and the service's result is
     * returned as is.
     */
    override fun getInterRegion(key: String?) = mRepositoryManager.obtainRetrofitService(ProInfoApi::class.java).getInterRegion(key)

    override fun onDestroy() {
        super.onDestroy()
    }
}
