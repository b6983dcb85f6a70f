/*
 * Backs the address list screen by handing each query, delete or set-default request straight to
 * InvoiceApi, which is obtained from the repository manager on every call. Nothing is mapped or
 * scheduled here; callers receive the raw Observable and must subscribe on the right threads.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.QueryVipConsigneeList
import com.zenvevel.news.invoice.QueryVipConsigneeListR
import com.zenvevel.news.invoice.VipConsigneeR
import com.zenvevel.news.invoice.mvp.contract.AddressListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ActivityScope makes Dagger reuse one instance within an activity's component.
 */
@ActivityScope
class AddressListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddressListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only delegates to BaseModel; this class holds nothing of its own to release.
    override fun onDestroy() {
        super.onDestroy()
    }


    // The NetListExt page arrives as sent, with no filtering or paging logic added here.
    override fun queryVipConsigneeList(r: QueryVipConsigneeListR): Observable<NetResponse<NetListExt<QueryVipConsigneeList>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipConsigneeList(r)
    }

    override fun delVipConsignee(r: VipConsigneeR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).delVipConsignee(r)
    }

    override fun setDefaultConsignee(r: VipConsigneeR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).setDefaultConsignee(r)
    }

}
