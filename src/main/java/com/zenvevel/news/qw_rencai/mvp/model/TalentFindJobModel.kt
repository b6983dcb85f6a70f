/*
 * Model for the job-finding list. worksList maps each field of a RecruitR onto TalentApi.worksList
 * and returns that Observable without subscribing or caching. The injected Application and Gson
 * are not read by any method here.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindJobContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class TalentFindJobModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentFindJobContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun worksList(r: RecruitR): Observable<NetResponse<ListPageCount<Recruit>>> {
        val api = mRepositoryManager.obtainRetrofitService(TalentApi::class.java)
        // The arguments are positional, so their order must match TalentApi.worksList exactly.
        // page is the only field converted: a page of 2 is sent as "2", and a null page stays null
        // instead of becoming the text "null".
        return api.worksList(
            r.uid,
            r.expectedPosition,
            r.workAddress,
            r.orderType,
            r.key,
            r.docId,
            r.page?.toString(),
            r.geoPoint
        )
    }
}
