/*
 * Loads the attachment list for one project on a fragment-scoped screen by passing the project id
 * to DataApi.getProjectAnnex; the resulting Observable is returned unchanged, with nothing
 * filtered or cached here.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.ProjectAnnex
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.mvp.contract.ZidBidAnnexContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ZidBidAnnexModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ZidBidAnnexContract.Model {

    /**
     * The contract calls this getAnnexList while the endpoint is getProjectAnnex; the id is passed
     * as given.
     */
    override fun getAnnexList(id: String): Observable<NetResponse<List<ProjectAnnex>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProjectAnnex(id)
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
