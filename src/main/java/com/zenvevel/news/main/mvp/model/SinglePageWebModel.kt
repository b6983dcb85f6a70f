/*
 * Fetches page content selected by an integer type through NewsApi.queryLonelyPageSingle and
 * returns the Observable unsubscribed. One instance lives per activity component, and teardown is
 * left to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LonelyPageSingleBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.SinglePageWebContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SinglePageWebModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SinglePageWebContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * The Int is wrapped in a LonelyPageSingleBody before sending, so callers pass only the type
     * value, e.g. 2 is sent as LonelyPageSingleBody(2).
     */
    override fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryLonelyPageSingle(LonelyPageSingleBody(single_type))
    }
}
