/*
 * Fragment-scoped Model that turns fan-list and follow requests into Retrofit calls on NewsApi.
 * The query forwards the caller's body unchanged. The add and remove calls build a StaffFanBody
 * from the target id and the current user's stored "accountId". Each call returns a cold
 * Observable, so nothing is sent until the presenter subscribes.
 */
package com.zenvevel.news.author.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.author.mvp.contract.AttentionOfTaContract
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.QueryStaffFanBody
import com.zenvevel.news.entity.StaffFanBody
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AttentionOfTaModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AttentionOfTaContract.Model {
    /**
     * Passes the body through as is, so the caller sets paging and filters.
     */
    override fun queryStaffFan(body: QueryStaffFanBody): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryStaffFan(body)
    }

    /**
     * The target id comes first in StaffFanBody and the stored own account id second. With target
     * 42 and stored id 7, the body is StaffFanBody(42, 7).
     */
    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadStaffFan(
            StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId"))
        )
    }

    /**
     * Builds the same body as uploadStaffFan but calls the delete endpoint.
     */
    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delStaffFan(
            StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId"))
        )
    }

    /**
     * These fields are filled by field injection after construction. Calling either follow method
     * before injection throws UninitializedPropertyAccessException on mApplication.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
