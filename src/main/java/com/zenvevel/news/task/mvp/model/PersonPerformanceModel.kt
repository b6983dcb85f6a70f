/*
 * Supplies the performance-achievement list to an activity-scoped presenter by returning the
 * Observable from the repository manager's DataApi Retrofit service. The model holds no data of
 * its own, and each call returns a new request stream.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.qwcls.PersonPerformance
import com.zenvevel.news.qwcls.RPersonPerformance
import com.zenvevel.news.task.mvp.contract.PersonPerformanceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PersonPerformanceModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PersonPerformanceContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject  lateinit var mApplication: Application

    /**
     * The request object is forwarded whole and unchanged, and nothing is sent until the returned
     * Observable is subscribed.
     */
    override fun getAchievementListSK(r: RPersonPerformance): Observable<NetResponse<DataListExt<List<PersonPerformance>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .getAchievementListSK(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
