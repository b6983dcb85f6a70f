/*
 * Fetches the detail record of a single person. getPersonMessage passes uid and id to DataApi,
 * obtained from the repository manager, and returns the resulting Observable unchanged. Because
 * the class is ActivityScope, one instance serves the activity's component.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.ComPersonDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ComPersonDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ComPersonDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Argument order matters: uid goes first and id second, matching DataApi.getPersonMessage.
    override fun getPersonMessage(uid: String, id: String): Observable<NetResponse<ComPersonE>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getPersonMessage(uid, id)
    }

}
