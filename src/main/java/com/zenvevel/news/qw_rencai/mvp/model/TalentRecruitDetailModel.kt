/*
 * Loads one recruit's details and a list of recruits for the detail activity, both built from the
 * same RecruitR request object.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class TalentRecruitDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentRecruitDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun worksInfo(r: RecruitR)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).worksInfo(r.uid,r.docId,r.geoPoint)

    override fun worksList(r: RecruitR)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java). run {
        // page is nullable here, so a null page is sent as null rather than a number, while page 3
        // is sent as "3". The other RecruitR fields go through positionally in the API's order.
        worksList(r.uid, r.expectedPosition, r.workAddress, r.orderType, r.key, r.docId, r.page?.toString(), r.geoPoint)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
