/*
 * Serves the invoice view screen with one read call, passing QueryVipReceiptListR unchanged to the
 * InvoiceApi Retrofit service and returning its Observable as is. Scheduling, and choosing the
 * single item for updateDetail, fall to the subscriber.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.QueryVipReceiptList
import com.zenvevel.news.invoice.QueryVipReceiptListR
import com.zenvevel.news.invoice.mvp.contract.InvoiceViewContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InvoiceViewModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceViewContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    // The service is fetched from the repository manager on every call rather than stored in a
    // field.
    override fun queryVipReceiptList(r: QueryVipReceiptListR): Observable<NetResponse<NetListExt<QueryVipReceiptList>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipReceiptList(r)
    }

}
