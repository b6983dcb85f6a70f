/*
 * Fetches worker listings and the current account's recruit posts for a fragment-scoped screen.
 * Each call builds the TalentApi service from the repository manager and returns that service's
 * result to the presenter unchanged. getMyRecruit reads the account id from stored preferences
 * through the injected Application, so field injection must finish before it is called.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.WorkerR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindWorkerContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

@FragmentScope
class TalentFindWorkerModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentFindWorkerContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Flattens WorkerR into positional arguments in the API's order, and sends page as text, so
     * page 2 goes out as "2".
     */
    override fun findWorkersList(r: WorkerR)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).run {
        findWorkersList(r.uid, r.area, r.position, r.sort, r.key, r.docId, r.page.toString(), r.geoPoint)
    }
    override fun getMyRecruit()
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).run {
        getMyRecruit(DataHelper.getIntergerSF(mApplication,"accountId").toString(), "1", type = "1")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
