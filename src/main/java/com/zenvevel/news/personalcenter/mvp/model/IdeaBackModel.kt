/*
 * Sends the user's feedback suggestion to NewsApi and hands the Observable back to the presenter,
 * which must subscribe before any request is made.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.personalcenter.mvp.contract.IdeaBackContract
import com.zenvevel.news.request.RUpdateFeedback
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class IdeaBackModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IdeaBackContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application


    /**
     * No field of r is checked or changed here, so whatever the caller put in it, including empty
     * text, reaches the endpoint.
     */
    override fun uploadFeedbackSuggestion(r: RUpdateFeedback): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadFeedbackSuggestion(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
