/*
 * Backs the settings screen by turning each contract call into a CommonApi request and returning
 * the Observable for the caller to subscribe to.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.request.RPic
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SettingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun logout(): Observable<NetResponse<Any>> {
        // Sends a new Any() because logout takes no caller data.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).logout(Any())
    }

    override fun updatePic(picPath: String): Observable<NetResponse<Any>> {
        // Wraps the raw path string in RPic, the request type updatePic expects; the path is not
        // checked or read here.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).updatePic(RPic(picPath))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
