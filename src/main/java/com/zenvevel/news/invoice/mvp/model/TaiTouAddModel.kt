/*
 * Provides the network calls behind adding or editing a TaiTou entry. uploadVipInvoice and
 * updateVipInvoice take the same UploadVipInvoiceR. searchVipEnterprise and getVipEnterpriseTaxnum
 * both take a SearchVipEnterpriseR and return a list of SearchVipEnterprise. Each method fetches
 * the InvoiceApi service from mRepositoryManager and returns its Observable without
 * transformation, so nothing is sent until something subscribes.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.SearchVipEnterprise
import com.zenvevel.news.invoice.SearchVipEnterpriseR
import com.zenvevel.news.invoice.UploadVipInvoiceR
import com.zenvevel.news.invoice.mvp.contract.TaiTouAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TaiTouAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    TaiTouAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadVipInvoice(r: UploadVipInvoiceR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).uploadVipInvoice(r)
    }

    /**
     * This method shares its request type with uploadVipInvoice, so the choice between the two
     * endpoints is made entirely by the caller.
     */
    override fun updateVipInvoice(r: UploadVipInvoiceR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).updateVipInvoice(r)
    }

    override fun searchVipEnterprise(r: SearchVipEnterpriseR): Observable<NetResponse<NetListExt<SearchVipEnterprise>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).searchVipEnterprise(r)
    }

    override fun getVipEnterpriseTaxnum(r: SearchVipEnterpriseR): Observable<NetResponse<NetListExt<SearchVipEnterprise>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).getVipEnterpriseTaxnum(r)
    }
}
