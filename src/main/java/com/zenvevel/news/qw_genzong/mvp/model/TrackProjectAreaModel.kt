/*
 * Fragment-scoped model for the project-area tracking view with a single remote call, the industry
 * list from NewsApi's getTrade. The service is looked up through the repository manager on each
 * call, and the Observable goes back to the presenter unsubscribed.
 */
package com.zenvevel.news.qw_genzong.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectAreaContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TrackProjectAreaModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TrackProjectAreaContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends the same getTrade request as the other tracking models' getIndustry.
     */
    override fun getIndustry(): Observable<NetResponse<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()
    }
}
