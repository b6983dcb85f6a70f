/*
 * Model for the collected-talent list screen. Each method gets a Retrofit service from the
 * repository manager, reads the account id stored through DataHelper and returns the service's
 * Observable untouched. Collection listing and contact lookup go through QWApi, while removal goes
 * through TalentApi's collectTalent. Nothing is cached or subscribed here, so the caller decides
 * threading and error handling.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qw_rencai.mvp.contract.CollectRcContract
import com.zenvevel.news.qwcls.RenCaiCollect
import com.zenvevel.news.qwcls.RenCaiContact
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CollectRcModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CollectRcContract.Model {
    // These fields are injected after construction as lateinit, so they must only be used inside
    // method calls; reading one before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    // The account id is read as an integer from stored data on every call and sent as a string, so
    // a change of account is picked up without rebuilding the model.
    override fun getRenCaiCollect(page: String?, geoPoint: String?): Observable<NetResponse<ListPageCount<RenCaiCollect>>> {
        val api = mRepositoryManager.obtainRetrofitService(QWApi::class.java)
        // third parameter keeps its default value
        return api.getRenCaiCollect(DataHelper.getIntergerSF(mApplication,"accountId").toString(), page, geoPoint = geoPoint)
    }

    // Removal reuses collectTalent with a fixed status of "0" instead of a separate call; ids is
    // passed through as one string, so joining several ids is the caller's job.
    override fun renCaiUnCollect(ids: String): Observable<NetResponse<Any>> {
        val api = mRepositoryManager.obtainRetrofitService(TalentApi::class.java)
        // second and last parameters keep their default values
        return api.collectTalent(DataHelper.getIntergerSF(mApplication,"accountId").toString(), ids = ids, status = "0")
    }

    // docId is passed after the account id with no checks, so an empty or unknown id reaches the
    // server as it is.
    override fun renCaiContact(docId: String): Observable<NetResponse<RenCaiContact>> {
        val api = mRepositoryManager.obtainRetrofitService(QWApi::class.java)
        return api.renCaiContact(DataHelper.getIntergerSF(mApplication,"accountId").toString(),docId)
    }
}
