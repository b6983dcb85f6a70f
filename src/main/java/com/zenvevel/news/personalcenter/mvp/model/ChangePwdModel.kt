/*
 * Password-change model with two paths, one using the old password and one using an SMS code. Each
 * builds a NewsApi service through the repository manager and returns its Observable unchanged.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.SmsUpdatePasswordBody
import com.zenvevel.news.entity.UpdatePasswordBody
import com.zenvevel.news.personalcenter.mvp.contract.ChangePwdContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ChangePwdModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangePwdContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Sends the caller's UpdatePasswordBody as it is, with no checks here.
    override fun updatePassword(body: UpdatePasswordBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).updatePassword(body)
    }

    // This SMS path takes its own body type, so the caller chooses the path by the body it builds.
    // The result type is Any, and only success or failure matters.
    override fun smsUpdatePassword(body: SmsUpdatePasswordBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).smsUpdatePassword(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
