/*
 * Activity-scoped model that fetches one Risk1DetailE by id from DataApi and returns that
 * single-object NetResponse Observable to the presenter.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.Risk1DetailE
import com.zenvevel.news.task.mvp.contract.Risk1DetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class Risk1DetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    Risk1DetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryDetail(id: String): Observable<NetResponse<Risk1DetailE>> {
        // The id is forwarded to queryRunRisk1Detail as given. The response holds one Risk1DetailE
        // rather than a list, so there is no page parameter.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryRunRisk1Detail(id)
    }
}
