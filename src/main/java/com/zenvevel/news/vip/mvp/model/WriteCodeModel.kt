/*
 * Model that sends an RCode body to the server through the VipApi Retrofit service. It returns the
 * response as an Observable for a presenter to subscribe to.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.mvp.contract.WriteCodeContract
import com.zenvevel.news.vip.request.RCode
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WriteCodeModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WriteCodeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadCode(body: RCode): Observable<NetResponse<NetListExt<Any>>> {
        // The service is requested from the repository manager on each call. The request goes out
        // only when the returned Observable is subscribed. The list payload type is left as Any.
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).uploadVipFriendCode(body)
    }
}
