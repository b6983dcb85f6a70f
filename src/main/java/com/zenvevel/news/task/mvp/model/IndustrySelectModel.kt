/*
 * Fetches the industry list from NewsApi rather than DataApi. The result is wrapped in a Data
 * envelope instead of a paged DataListExt. The call takes no arguments and returns the Retrofit
 * Observable unchanged, leaving subscription and error handling to the caller.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.mvp.contract.IndustrySelectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class IndustrySelectModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IndustrySelectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getIndustryList(): Observable<NetResponse<Data<List<IndustryE>>>> {
         return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getIndustryList()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
