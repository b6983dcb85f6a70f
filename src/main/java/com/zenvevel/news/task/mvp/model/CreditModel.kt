/*
 * Reads credit records and area lists from NewsApi, returning the Retrofit calls as they are and
 * keeping no state of its own.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.mvp.contract.CreditContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class CreditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        CreditContract.Model {
    /**
     * areaId and year may be null and are forwarded as null, which leaves it to NewsApi how an
     * unset filter is sent.
     */
    override fun getCredit(companyId: Int, page: Int, areaId: Int?, year: Int?) =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getCredit(companyId, page, areaId, year)

    /**
     * The return type is inferred from NewsApi.getArea.
     */
    override fun getArea(type: Int) = mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea(type)

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
