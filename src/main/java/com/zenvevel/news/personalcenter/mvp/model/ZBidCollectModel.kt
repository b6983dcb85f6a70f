/*
 * Handles a fragment's collection list through DataApi. myCollect fetches one page of collected
 * items and collect sends a collect request; each forwards its arguments as given and returns an
 * Observable.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.personalcenter.entity.MyCollectE
import com.zenvevel.news.personalcenter.mvp.contract.ZBidCollectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ZBidCollectModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZBidCollectContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Unlike the other models, the response is a DataListExt holding a List of MyCollectE, and
    // page, size, uid and type go as separate arguments.
    override fun myCollect(page: Int, pageSize: Int, uid: String, type: String): Observable<NetResponse<DataListExt<List<MyCollectE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).myCollect(page, pageSize, uid, type)
    }

    // The map is passed on as it is, with no keys added or checked.
    override fun collect(map: Map<String, String>): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).collect(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
