/*
 * Provides the conversation screen's data. Each method reads the stored user id and forwards it,
 * with the caller's arguments, to the matching CommonApi call. The returned Observables are handed
 * back without being subscribed, so subscribing and any scheduling are up to the caller.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application
import android.content.Context

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.MessageE
import com.zenvevel.common.view.mvp.contract.KnowledgeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class KnowledgeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), KnowledgeContract.Model {
    @Inject
    lateinit var mGson: Gson
    /**
     * Dagger sets this after construction, so it must not be read from the constructor or an init
     * block; reading it earlier throws.
     */
    @Inject
    lateinit var mApplication: Application

    override fun getOldConservation(page: Int, pageSize: Int): Observable<NetResponse<MessageE>> {
        // The id is read on each call rather than cached, so a user id stored after login is
        // picked up by the next request.
        val userId = DataHelper.getStringSF(mApplication, "UserId")
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).getOldConservation(userId, page, pageSize)
    }

    override fun getNewConservation(): Observable<NetResponse<MessageE>> {
        val userId = DataHelper.getStringSF(mApplication, "UserId")
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).getNewConservation(userId)
    }

    override fun getAnswer(question: String, conversationId: String): Observable<NetResponse<Any>> {
        val userId = DataHelper.getStringSF(mApplication, "UserId")
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).getAnswer(userId, question, conversationId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
