/*
 * Uploads an UploadPmDataPdCorrectBody for an activity's presenter. uploadPmDataPdCorrect hands
 * the prepared body to DataApi and returns the Observable it gets back, without subscribing.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.mvp.contract.FeedBackContract
import com.zenvevel.news.task.request.UploadPmDataPdCorrectBody
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class FeedBackModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedBackContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The body goes out exactly as the caller filled it. The payload inside NetListExt is typed as
    // Any, so no field of it is read here.
    override fun uploadPmDataPdCorrect(body: UploadPmDataPdCorrectBody): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).uploadPmDataPdCorrect(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
