/*
 * Fragment-scoped model that serves the project info screen with three lookups: saved search
 * keywords, areas for a user and type, and the industry list. Keyword and area requests go to
 * DataApi and industries go to NewsApi, each through a Retrofit service from the repository
 * manager.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract
import com.zenvevel.news.task.entity.AreaE
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ProInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProInfoContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getKeySearch(type: String?, cate_id: String?, uid: String?) = mRepositoryManager.obtainRetrofitService(DataApi::class.java).getKeySearch(type, cate_id, uid)

    /**
     * Unlike the other methods, its return type is written out; it calls the findArea2 endpoint
     * and yields a list of AreaE wrapped in NetResponse.
     */
    override fun findArea(uid:String, type: String): Observable<NetResponse<List<AreaE>>> = mRepositoryManager.obtainRetrofitService(DataApi::class.java).findArea2(uid, type)

    override fun getIndustry() = mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()

    override fun onDestroy() {
        super.onDestroy()
    }

}
