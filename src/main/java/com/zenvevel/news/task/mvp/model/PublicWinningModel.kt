/*
 * Fragment-scoped model that turns presenter requests into DataApi calls: a project query driven
 * by a parameter map, and an area lookup by uid and type. Each method gets the DataApi service
 * from the repository manager and returns its Observable untouched. Threading, errors and
 * NetResponse unwrapping are left to the subscriber, and no request goes out until that Observable
 * is subscribed.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.PublicWinningContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class PublicWinningModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    PublicWinningContract.Model {
    /**
     * Dagger injects this after the constructor runs, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map is passed through unchanged, so the caller decides every key that is sent; this
     * model adds and checks none.
     */
    override fun getZidProject(map: Map<String, String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>> {
       return mRepositoryManager.obtainRetrofitService(
            DataApi::class.java
        ).getZidProject(map)
    }


    //查询区域
    override fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>> {
        return mRepositoryManager.obtainRetrofitService(
            DataApi::class.java
        ).findArea(uid,type)
    }
}
