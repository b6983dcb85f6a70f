/*
 * Looks up hot words related to a HotWordBody through the NewsApi service from the repository
 * manager. It returns the NetResponse-wrapped list as an unsubscribed Observable.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.mvp.contract.CommonDataContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CommonDataModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), CommonDataContract.Model {
    /**
     * These are injected into the fields after the constructor runs, so reading either one earlier
     * throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>> = mRepositoryManager
            .obtainRetrofitService(NewsApi::class.java)
            .queryRelatedHotWord(body)


    /**
     * This only defers to BaseModel's cleanup; keep the super call if any logic is added here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
