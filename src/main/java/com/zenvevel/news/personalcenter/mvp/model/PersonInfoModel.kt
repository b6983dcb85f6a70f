/*
 * Gives the person-info screen its two account requests, updating the user's own account and
 * querying account details. Each passes the caller's request object straight to NewsApi and
 * returns the Observable without subscribing.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.personalcenter.entity.AccountE
import com.zenvevel.news.personalcenter.mvp.contract.PersonInfoContract
import com.zenvevel.news.request.RQueryAccount
import com.zenvevel.news.request.RUpdateSelfAccount
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PersonInfoModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonInfoContract.Model {
    // Field-injected after construction; neither request method reads it.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun updateSelfAccount(r: RUpdateSelfAccount): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).updateSelfAccount(r)
    }

    // The response is typed as a NetListExt of AccountE, so callers unwrap a list rather than
    // receiving a single account.
    override fun queryAccount(r: RQueryAccount): Observable<NetResponse<NetListExt<AccountE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryAccount(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
