/*
 * Sends the log-off request: logOff gets the NewsApi Retrofit service from the repository manager
 * and returns its Observable unchanged, adding no threading or error handling. mGson and
 * mApplication are field-injected after construction.
 */
package com.zenvevel.news.logout.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LogOffBody
import com.zenvevel.news.logout.mvp.contract.LoginOut3Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LoginOut3Model @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    LoginOut3Contract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The caller must subscribe and choose the threads; the reply type is NetResponse<Any>, so the
     * payload is not typed.
     */
    override fun logOff(body: LogOffBody): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).logOff(body)

}
