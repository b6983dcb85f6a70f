/*
 * Hands an UploadVipBypassR to the InvoiceApi Retrofit service obtained from the repository
 * manager and returns its Observable untouched, leaving subscription, threading and error handling
 * to the caller.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.UploadVipBypassR
import com.zenvevel.news.invoice.mvp.contract.SubAccountAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SubAccountAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SubAccountAddContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No request is sent until the returned Observable is subscribed, and r goes to the service
     * unchanged.
     */
    override fun uploadVipBypass(r: UploadVipBypassR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).uploadVipBypass(r)
    }
}
