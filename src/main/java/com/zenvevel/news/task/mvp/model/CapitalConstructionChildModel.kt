/*
 * Fragment-scoped model that fetches AchievementMapE2 project records in two ways. One is a paged
 * list filtered by area, build status and search key. The other is a map query bounded by four
 * coordinate strings. Both calls go straight to DataApi and return Observables without changing
 * the response.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.mvp.contract.CapitalConstructionChildContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CapitalConstructionChildModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CapitalConstructionChildContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getAchievementMapList2(
        page: Int?,area: String?,
        build_status: Int?,searchKey: String?): Observable<NetResponse<DataListExt<List<AchievementMapE2>>>> {
        // build_status moves to the front to match DataApi's positional order, and searchKey is
        // bound by name to project_key, so renaming that DataApi parameter breaks this call. Null
        // filters pass through as they are.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java)
                .getAchievementMapList2(build_status,page,area,project_key = searchKey)
    }

    override fun getAchievementMap2(
        topLatitude: String?,leftLongitude: String?,
        bottomLatitude: String?,rightLongitude: String?,
        build_status: Int?): Observable<NetResponse<List<AchievementMapE2>>> {
        // The bounds are forwarded in top, left, bottom, right order, and build_status is passed
        // by name.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).
        getAchievementMap2(topLatitude,leftLongitude, bottomLatitude,rightLongitude,build_status = build_status)
    }


}
