/*
 * Submits a resource-share entry for an activity-scoped presenter by forwarding an RResShareAdd
 * body to VipApi's uploadResShareAdd endpoint.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.mvp.contract.ResShareAddContract
import com.zenvevel.news.vip.request.RResShareAdd
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ResShareAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ResShareAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The response items are typed Any, so the result can be read only from the NetResponse
     * wrapper. The upload is sent only once the returned Observable is subscribed.
     */
    override fun uploadShare(body: RResShareAdd): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).uploadResShareAdd(body)
    }

}
