/*
 * Implements the address-add Model by forwarding each request unchanged to the InvoiceApi Retrofit
 * service obtained from the repository manager. The returned Observable is passed straight back,
 * so threading, subscription and error handling are up to the caller.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.UploadVipConsigneeR
import com.zenvevel.news.invoice.mvp.contract.AddressAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AddressAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddressAddContract.Model {
    // Field-injected after construction, so it cannot be read from the constructor; reading it
    // before injection throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun uploadVipConsignee(r: UploadVipConsigneeR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).uploadVipConsignee(r)
    }

    override fun updateVipConsignee(r: UploadVipConsigneeR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).updateVipConsignee(r)
    }



}
