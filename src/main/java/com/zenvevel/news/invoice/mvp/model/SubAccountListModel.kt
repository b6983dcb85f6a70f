/*
 * Backs the sub-account list screen with two InvoiceApi calls: one fetches entries as
 * NetListExt<QueryVipBypassListWrap> and one deletes an entry. Both look up the Retrofit service
 * through mRepositoryManager on each call and return the Observable as is, so the caller decides
 * when the request fires and handles failures. The two methods share no state.
 */
package com.zenvevel.news.invoice.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.DelVipBypassR
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.QueryVipBypassListR
import com.zenvevel.news.invoice.QueryVipBypassListWrap
import com.zenvevel.news.invoice.mvp.contract.SubAccountListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SubAccountListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    SubAccountListContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * r is passed to the service unchanged, and this layer adds no defaults or validation.
     */
    override fun queryVipBypassList(r: QueryVipBypassListR): Observable<NetResponse<NetListExt<QueryVipBypassListWrap>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).queryVipBypassList(r)
    }

    override fun delVipBypass(r: DelVipBypassR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java).delVipBypass(r)
    }
}
