/*
 * Serves the recruit editing activity: talentType fills type pickers, worksInfo loads an existing
 * recruit, and addWorks saves the form. Saving chooses between creating and updating based on the
 * request's docId, so a request carrying a docId updates that recruit instead of creating another.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.RecruitAddR
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class TalentRecruitAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentRecruitAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun talentType(typeId: String, pid: String?)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).getTalentType(typeId, pid)

    /**
     * Example: a docId of null, "" or "  " goes to addWorks with every field spread positionally,
     * docId included, while a docId of "42" sends the whole RecruitAddR to updateWork.
     */
    override fun addWorks(r: RecruitAddR)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).run {
        // No docId yet: create a new recruit, otherwise update the existing one
        if (r.docId.isNullOrBlank())
            addWorks(r.uid,r.expectedPosition,r.pricingMethod,r.fringeBenefits,r.employer,r.workAddress,r.docId,r.workLatLon,r.recruitInfo,r.recruitPersonNumber,r.personForm,r.salaryRange,r.employerId,r.authentication,r.contactsPerson,r.telephone,r.projectData)
        else
            updateWork(r)
    }

    /**
     * Sends geoPoint along with the ids, the same call that TalentRecruitDetailModel issues.
     */
    override fun worksInfo(r: RecruitR)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).worksInfo(r.uid,r.docId,r.geoPoint)

    override fun onDestroy() {
        super.onDestroy()
    }

}
