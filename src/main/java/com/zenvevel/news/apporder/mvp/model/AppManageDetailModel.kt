/*
 * Detail-screen model that forwards both requests to the AppOrderApi Retrofit service obtained
 * from the repository manager. It adds no caching or transformation, so callers receive the raw
 * wrapped response and handle subscription and errors themselves.
 */
package com.zenvevel.news.apporder.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.apporder.AppOrderApi
import com.zenvevel.news.apporder.VipAddOrder
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.VipAppR
import com.zenvevel.news.apporder.mvp.contract.AppManageDetailContract
import com.zenvevel.news.entity.OrderLectureEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AppManageDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AppManageDetailContract.Model {
    /**
     * Field-injected by Dagger after the constructor runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the list endpoint with a VipAppR built from one id; the response is still a list
     * wrapper, and the presenter maps it down to a single VipApp.
     */
    override fun queryVipApp(r: VipAppR): Observable<NetResponse<NetListExt<VipApp>>> {
        return mRepositoryManager.obtainRetrofitService(AppOrderApi::class.java).queryVipAppList(r)
    }

    override fun uploadVipAppOrder(r: VipAddOrder): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(AppOrderApi::class.java).uploadVipAppOrder(r)
    }
}
