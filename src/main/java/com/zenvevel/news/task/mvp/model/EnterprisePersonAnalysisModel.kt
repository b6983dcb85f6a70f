/*
 * Fetches personnel-analysis results for an activity's presenter. The caller builds an
 * RPersonAnalysis, and getPersonAchievementSK sends it unchanged through DataApi, returning the
 * Observable without subscribing to it.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.qwcls.PersonAnalysis
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.task.mvp.contract.EnterprisePersonAnalysisContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class EnterprisePersonAnalysisModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterprisePersonAnalysisContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Adds nothing to BaseModel's teardown, so any release logic lives there.
    override fun onDestroy() {
        super.onDestroy()
    }

    // The request object is passed through as a single value, so every filter the server sees must
    // be set on r beforehand.
    override fun getPersonAchievementSK(r: RPersonAnalysis): Observable<NetResponse<DataListExt<List<PersonAnalysis>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getPersonAchievementSK(r)
    }
}
