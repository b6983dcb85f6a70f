/*
 * Supplies the filter screen's lookups: the full area list and company-name suggestions for a
 * typed key and user id. Each call gets the DataApi service from the repository manager on demand.
 * It returns the Observable untouched, so threading and error handling fall to the subscriber.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.widget.FindAreaInfoE
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.HonestyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HonestyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HonestyContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // This takes no arguments, so every call requests the whole area list.
    override fun findArea(): Observable<NetResponse<List<FindAreaInfoE>>> =
             mRepositoryManager.obtainRetrofitService(DataApi::class.java).findAreaAll()

    override fun searchComName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
