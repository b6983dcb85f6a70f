/*
 * Fragment-scoped model for authors: it lists subscribed accounts, lists fans page by page, and
 * adds or removes a fan link. The fan calls read the stored "accountId" through DataHelper on
 * every call rather than caching it. So they always use whatever id is stored at that moment, and
 * a call made after the stored value changes sends the new id.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.QueryStaffFanBody
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.personalcenter.mvp.contract.AuthorFocusesContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AuthorFocusesModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthorFocusesContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The HotWordBody is built by the caller and sent as it is.
    override fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryAccountWithSubscribed(body)
    }

    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        // Builds a StaffFanBody from the target id and the stored accountId. Follow and unfollow
        // send exactly the same body shape, and only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        // Uses the same body as uploadStaffFan, so a follow and its undo name the same pair of
        // ids.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun queryStaffFan(page: Int): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        // Only the page varies, while page_size is fixed at 18 and the second and third arguments
        // are fixed at 0 and 1. For example, page 3 asks for the third block of 18 fans.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryStaffFan(QueryStaffFanBody(DataHelper.getIntergerSF(mApplication, "accountId"), 0, 1, page, page_size = 18))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
