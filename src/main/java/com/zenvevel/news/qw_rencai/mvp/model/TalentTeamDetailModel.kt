/*
 * Fetches a team's details for the team detail activity by passing the uid, the team id tid and
 * geoPoint from TeamR to TalentApi.teamDetail and returning its result unchanged.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.TeamR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class TalentTeamDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentTeamDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun teamDetail(r: TeamR)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).teamDetail(r.uid,r.tid,r.geoPoint)


    /**
     * Only delegates to BaseModel, because this model holds no resources of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
