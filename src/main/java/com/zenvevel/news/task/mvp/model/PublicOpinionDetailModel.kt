/*
 * Fetches a single public-opinion record for an activity-scoped detail screen, using
 * DataApi.findInfo through the repository manager and returning its Observable unchanged.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.news.task.mvp.contract.PublicOpinionDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PublicOpinionDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PublicOpinionDetailContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The tableName is forwarded along with the id, so the same call serves records from whichever
     * table the caller names. Neither string is checked before it is sent.
     */
    override fun findInfo(id: String, tableName: String): Observable<NetResponse<PublicOpinion>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .findInfo(id, tableName)
    }

}
