/*
 * Backs the activity that adds a job-wanted entry: talentType loads type options, while addWorks
 * and addTeam submit a filled RWorkJob or RTeamJob. Each method obtains TalentApi from the
 * repository manager and returns its result directly, with no state kept between calls.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.RTeamJob
import com.zenvevel.news.qw_rencai.RWorkJob
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.mvp.contract.TalentJobWantedAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class TalentJobWantedAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentJobWantedAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * pid may be null and is forwarded unchanged.
     */
    override fun talentType(typeId: String, pid: String?)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).getTalentType(typeId, pid)
    override fun addWorks(r: RWorkJob)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).addWorks(r)
    override fun addTeam(r: RTeamJob)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).addTeam(r)

    override fun onDestroy() {
        super.onDestroy()
    }

}
