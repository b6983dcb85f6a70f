/*
 * Fetches a list of ComPersonE records for person analysis by sending an RPersonAnalysis request
 * object to DataApi through mRepositoryManager.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.task.mvp.contract.PersonAnalysisListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PersonAnalysisListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonAnalysisListContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends a copy of r; the request has no state field to clear. The caller's r object is left
     * unchanged.
     */
    override fun getPersonSK(r: RPersonAnalysis): Observable<NetResponse<DataListExt<List<ComPersonE>>>> {
        // The Observable is returned unsubscribed with no scheduler applied, so the caller must
        // subscribe, choose threads and handle errors.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getPersonSK(
                r.copy()
        )
    }
}
