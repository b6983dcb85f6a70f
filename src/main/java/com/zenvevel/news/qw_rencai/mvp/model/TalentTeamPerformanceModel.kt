/*
 * Loads the projects of one team, keyed by tid, for a fragment-scoped performance screen. The
 * single call goes straight to TalentApi.getProject with no local processing.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamPerformanceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class TalentTeamPerformanceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentTeamPerformanceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * tid is non-null, so callers must have the team id before requesting.
     */
    override fun getProject(tid: String)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).getProject(tid)

    override fun onDestroy() {
        super.onDestroy()
    }

}
