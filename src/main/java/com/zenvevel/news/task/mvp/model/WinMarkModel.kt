/*
 * Serves an activity-scoped search screen with two lookups: the areas for a user id and type, and
 * the companies whose names match a search key. Both methods pass their arguments straight to
 * DataApi and return its Observable.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.WinMarkContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class WinMarkModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WinMarkContract.Model {

    override fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).findArea(uid, type)
    }

    /**
     * This wraps DataApi.getCompanyByName under a different name. key and uid are both Strings and
     * are forwarded in the same order, so swapped arguments at a call site would still compile.
     */
    override fun searchComName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
