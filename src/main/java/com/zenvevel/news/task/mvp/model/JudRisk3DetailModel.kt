/*
 * Loads one JudRisk3DetailE by id. It obtains the DataApi service and passes back the
 * queryJudRisk3Detail Observable untouched, so the caller owns scheduling, error handling and
 * disposal.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.JudRisk3DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk3DetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class JudRisk3DetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JudRisk3DetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Each call issues its own request for the id; repeated calls with the same id are not merged
    // or cached here.
    override fun queryDetail(id: String): Observable<NetResponse<JudRisk3DetailE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryJudRisk3Detail(id)
    }
}
