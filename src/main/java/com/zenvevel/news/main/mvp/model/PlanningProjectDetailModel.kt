/*
 * Fetches one project's detail by handing a map of string parameters to NewsApi.tnlInfo and
 * returning the NetResponse-wrapped result without subscribing. One instance lives per activity
 * component; its Gson and Application fields are filled by field injection after the constructor
 * runs.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.OperatingProjectDetailE
import com.zenvevel.news.main.mvp.contract.PlanningProjectDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PlanningProjectDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanningProjectDetailContract.Model {


    /**
     * The map is forwarded unchanged, so its keys and values must already be in the form the
     * service expects.
     */
    override fun tnlInfo(map: Map<String, String>): Observable<NetResponse<OperatingProjectDetailE>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).tnlInfo(map)
    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
