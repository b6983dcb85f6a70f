/*
 * List-screen model that passes a VipAppR to the AppOrderApi Retrofit service from the repository
 * manager and returns its Observable unchanged; subscribing, threading and error handling are left
 * to the caller.
 */
package com.zenvevel.news.apporder.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.apporder.AppOrderApi
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.VipAppR
import com.zenvevel.news.apporder.mvp.contract.AppManageContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AppManageModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AppManageContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The Retrofit service is looked up on each call instead of being held in a field.
     */
    override fun queryVipAppList(r: VipAppR): Observable<NetResponse<NetListExt<VipApp>>> {
        return mRepositoryManager.obtainRetrofitService(AppOrderApi::class.java).queryVipAppList(r)
    }
}
