/*
 * Implements SearchInformationContract.Model with three pass-through network calls built on the
 * repository manager's Retrofit services. queryLabelArticle forwards a body the caller built.
 * uploadStaffFan and delStaffFan each build a StaffFanBody from the given id and the accountId
 * value read through mApplication, and differ only in which NewsApi endpoint receives it. No
 * Observable is subscribed here.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.search.mvp.contract.SearchInformationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class SearchInformationModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchInformationContract.Model {
    @Inject
    lateinit var mGson: Gson
    /**
     * Must be injected before either StaffFanBody call, since a lateinit read before injection
     * throws.
     */
    @Inject
    lateinit var mApplication: Application

    override fun queryLabelArticle(body: QueryLabelArticleBody): Observable<NetResponse<NetListExt<LabelArticleE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryLabelArticle(body)
    }

    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    /**
     * Sends the same body shape as uploadStaffFan, and the account id is read again on each call
     * rather than cached.
     */
    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
