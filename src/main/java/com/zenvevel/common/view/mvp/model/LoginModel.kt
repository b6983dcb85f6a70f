/*
 * Implements the login screen's Model as thin pass-throughs: each method obtains the CommonApi
 * service from the repository manager and returns that service's Observable, with the given
 * request body unchanged. No state is kept between calls and nothing subscribes here, so each
 * request's timing and error handling are left to the subscriber.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.mvp.contract.LoginContract
import com.zenvevel.common.view.request.RCancelLoginOff
import com.zenvevel.common.view.request.RLogin
import com.zenvevel.common.view.request.RPermanentLogOff
import com.zenvevel.common.view.request.RSelfLogin
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LoginModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginContract.Model {
    /**
     * Dagger sets the injected Gson and Application fields after the constructor runs; accessing
     * them before that throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun login(r: RLogin): Observable<NetResponse<NetListExt<LoginE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).login(r)
    }

    override fun selfLogin(r: RSelfLogin): Observable<NetResponse<NetListExt<LoginE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).selfLogin(r)
    }

    /**
     * Passes a new Any() as the single argument, since the caller supplies no request data.
     */
    override fun queryAccountToOrgan(): Observable<NetResponse<NetListExt<PermissionNode>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryAccountToOrgan(Any())
    }

    override fun cancelLoginOff(body: RCancelLoginOff): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).cancelLoginOff(body)
    }

    /**
     * Forwards the caller's body as is; no validation happens here.
     */
    override fun permanentLogOff(body: RPermanentLogOff): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).permanentLogOff(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
