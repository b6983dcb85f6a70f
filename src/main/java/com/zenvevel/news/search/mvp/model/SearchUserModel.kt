/*
 * Fetches searchable accounts and follows or unfollows one. Every call gets the NewsApi Retrofit
 * service from the injected repository manager and returns its Observable without subscribing, so
 * the presenter picks threading and subscription. Follow and unfollow send the same request shape:
 * the target id paired with the signed-in account id read from shared preferences.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.search.mvp.contract.SearchUserContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class SearchUserModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchUserContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryAccountWithSubscribed(body)
    }

    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        val api = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        // mApplication must already be injected here, because reading a lateinit property before
        // injection throws. The stored "accountId" becomes the second StaffFanBody field.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return api.uploadStaffFan(StaffFanBody(be_fan_account_id_union, accountId))
    }

    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        val api = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        // Builds the same body as uploadStaffFan, so both endpoints get the target id first and
        // the current account second.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return api.delStaffFan(StaffFanBody(be_fan_account_id_union, accountId))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
