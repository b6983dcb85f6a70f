/*
 * Retrieves a single JudRisk4DetailE record. The DataApi service comes from the repository
 * manager, and its queryJudRisk4Detail Observable is returned directly for the caller to subscribe
 * to.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.JudRisk4DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk4DetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class JudRisk4DetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JudRisk4DetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The id is forwarded as given; any empty or malformed value is left to the server to reject.
    override fun queryDetail(id: String): Observable<NetResponse<JudRisk4DetailE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryJudRisk4Detail(id)
    }
}
