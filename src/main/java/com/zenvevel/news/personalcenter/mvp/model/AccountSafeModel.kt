/*
 * Account-security model that passes login-key binding, unbinding and account deactivation to
 * NewsApi. Each call gets the Retrofit service from the repository manager and returns its
 * Observable as it is.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AccountLoginKeyBody
import com.zenvevel.news.entity.BindAccountKeyBody
import com.zenvevel.news.entity.LogOffBody
import com.zenvevel.news.personalcenter.mvp.contract.AccountSafeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AccountSafeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AccountSafeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Passes the caller's body through without any change or check.
    override fun bindAccountLoginKey(body: BindAccountKeyBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).bindAccountLoginKey(body)
    }

    // Wraps the bare selfLoginType in AccountLoginKeyBody, so callers need not build the body
    // themselves.
    override fun untieAccountLoginKey(selfLoginType: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).untieAccountLoginKey(AccountLoginKeyBody(selfLoginType))
    }

    // Sends the caller's LogOffBody as it is, and the result type is Any, so only success or
    // failure matters.
    override fun logOff(body: LogOffBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).logOff(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
