/*
 * Wraps three InvoiceApi endpoints used by the TaiTou list: a list query returning
 * NetListExt<QueryVipInvoiceList>, a delete call and a set-default call. Each method obtains the
 * Retrofit service from mRepositoryManager and returns the raw Observable, so subscribing,
 * threading and error handling belong to the presenter that calls it.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.QueryVipInvoiceList
import com.zenvevel.news.invoice.QueryVipInvoiceListR
import com.zenvevel.news.invoice.VipInvoiceR
import com.zenvevel.news.invoice.mvp.contract.TaiTouListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TaiTouListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    TaiTouListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipInvoiceList(r: QueryVipInvoiceListR): Observable<NetResponse<NetListExt<QueryVipInvoiceList>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipInvoiceList(r)
    }

    /**
     * delVipInvoice and setVipInvoiceDefault take the same VipInvoiceR, so one request type
     * identifies the entry for both actions.
     */
    override fun delVipInvoice(r: VipInvoiceR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).delVipInvoice(r)
    }

    override fun setVipInvoiceDefault(r: VipInvoiceR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).setVipInvoiceDefault(r)
    }
}
