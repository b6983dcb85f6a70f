/*
 * Gives the contribution upload screen its two network calls: fetching contribute types and
 * uploading a contribution. Both methods obtain the SourceApi service from the repository manager
 * passed to the constructor and return its Observable unchanged, leaving threading, errors and
 * NetResponse unwrapping to the caller.
 */
package com.zenvevel.news.sourceshare.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.QueryVipContributeTypeR
import com.zenvevel.news.sourceshare.SourceApi
import com.zenvevel.news.sourceshare.UploadVipContributeR
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SourceShareAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SourceShareAddContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Sends a freshly built QueryVipContributeTypeR with its default values, so the caller cannot
    // narrow this list.
    override fun queryVipContributeTypeList(): Observable<NetResponse<NetListExt<QueryVipContributeType>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributeTypeList(QueryVipContributeTypeR())
    }

    // The request body r is passed through as is; no field is checked here.
    override fun uploadVipContribute(r: UploadVipContributeR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .uploadVipContribute(r)
    }
}
