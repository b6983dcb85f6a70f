/*
 * Supplies a subscription-result screen with second-level subscription lists from DataApi, and
 * with project, area and industry lists from NewsApi. The methods are independent of one another.
 * Each forwards its arguments and returns the Observable without subscribing, so threading and
 * retries are set by the caller.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.ProjectList
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.SecondSubListE
import com.zenvevel.news.main.entity.SubProjectE
import com.zenvevel.news.main.mvp.contract.SubscriptionResultContract
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SubscriptionResultModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SubscriptionResultContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * All four arguments are strings, page included. The reply uses ListPageCount, unlike
     * getProject, which nests Data and ProjectList.
     */
    override fun getSecondSubList(uid: String, subId: String, keyword: String, page: String): Observable<NetResponse<ListPageCount<SecondSubListE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getSecondSubList(uid, subId, keyword, page)
    }

    /**
     * Page and followId are Ints here, whereas getSecondSubList takes its page as a String.
     */
    override fun getProject(phone: String, page: Int, followId: Int): Observable<NetResponse<Data<ProjectList<List<SubProjectE>>>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getProject(phone, page, followId)
    }

    override fun getArea(type: Int): Observable<NetResponse<List<AreaE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea(type)
    }

    /**
     * Takes no arguments, so the same industry request is sent on every call.
     */
    override fun getIndustryList(): Observable<NetResponse<Data<List<IndustryE>>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getIndustryList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
