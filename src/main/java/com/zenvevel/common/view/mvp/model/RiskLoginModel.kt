/*
 * Supplies announcement data for the risk-login screen by forwarding the request body to
 * CommonApi.queryNotifyAnnounceList and returning its Observable unsubscribed.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.mvp.contract.RiskLoginContract
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RiskLoginModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RiskLoginContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The contract's queryNotify maps to queryNotifyAnnounceList on the service. The body is
     * passed through unchanged, and the result stays a list wrapper even though the View shows one
     * item.
     */
    override fun queryNotify(body: RNotifyAnnounce): Observable<NetResponse<NetListExt<NotifyAnnounceE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryNotifyAnnounceList(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
