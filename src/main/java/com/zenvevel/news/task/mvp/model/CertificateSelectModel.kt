/*
 * Activity-scoped model for a certificate selection screen. Its single query asks DataApi for
 * GetIntelligenceListE records tied to a uid and an id.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.mvp.contract.CertificateSelectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CertificateSelectModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CertificateSelectContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun findPersonSchedule(
        uid: String, id: String): Observable<NetResponse<List<GetIntelligenceListE>>> {
        // Nothing is sent until a subscriber attaches, and the result list is handed over
        // unfiltered inside NetResponse.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).findPersonSchedule(uid,id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
