/*
 * Fragment-scoped model for the project-name tracking view, backing it with two remote calls:
 * keyword suggestions from DataApi and the industry list from NewsApi. Both resolve their Retrofit
 * service through the repository manager per call and return the Observable unsubscribed, leaving
 * threading and disposal to the presenter.
 */
package com.zenvevel.news.qw_genzong.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectNameContract
import com.zenvevel.news.task.entity.GetContentE
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TrackProjectNameModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TrackProjectNameContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Named getKeyWord but calls DataApi.getContent, passing the name as its only argument.
     */
    override fun getKeyWord(name: String): Observable<NetResponse<List<GetContentE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getContent(name)
    }

    override fun getIndustry(): Observable<NetResponse<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()
    }
}
