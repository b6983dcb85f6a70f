/*
 * Model for the team-finding list. teamList maps a TeamR onto TalentApi.teamList, and getMyRecruit
 * asks the same API for the current account's own entries. Both calls get the service from the
 * repository manager and return its Observable untouched.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.MyRecruit
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.Team
import com.zenvevel.news.qw_rencai.TeamR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindTeamContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class TalentFindTeamModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentFindTeamContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun teamList(r: TeamR): Observable<NetResponse<ListPageCount<Team>>> {
        val api = mRepositoryManager.obtainRetrofitService(TalentApi::class.java)
        // The arguments are positional, so reordering them or the TeamR fields sent would query
        // with the wrong filters. page is converted with toString, so page 3 is sent as "3".
        return api.teamList(
            r.uid,
            r.area,
            r.city,
            r.major,
            r.sort,
            r.key,
            r.tid,
            r.page.toString(),
            r.geoPoint
        )
    }

    // Reads the account id from stored data on each call and sends fixed "1" values for the second
    // argument and type, so every call asks for the same variant of the list for the current
    // account.
    override fun getMyRecruit(): Observable<NetResponse<ListPageCount<MyRecruit>>> {
        val api = mRepositoryManager.obtainRetrofitService(TalentApi::class.java)
        // third and fourth parameters keep their default values
        return api.getMyRecruit(
            DataHelper.getIntergerSF(mApplication,"accountId").toString(),
            "1", type = "1"
        )
    }

}
