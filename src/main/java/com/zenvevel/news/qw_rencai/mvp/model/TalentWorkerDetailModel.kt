/*
 * Fetches one worker's details for the worker detail activity from WorkerR's uid, docId and
 * geoPoint, returning TalentApi's result unchanged. The remaining WorkerR fields, which list
 * search uses, are ignored here.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.WorkerR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentWorkerDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class TalentWorkerDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentWorkerDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Unlike findWorkersList, this call sends no page or filter values.
     */
    override fun findWorkersDetail(r: WorkerR)
            = mRepositoryManager.obtainRetrofitService(TalentApi::class.java).run {
        findWorkersDetail(r.uid,r.docId,r.geoPoint)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
