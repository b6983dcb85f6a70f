/*
 * Fetches data for a single company's detail screen. One call loads the company record from
 * BaKuApi by type and id. The other requests contact data through QWApi for a uid and an id. Both
 * only forward their arguments and return Observables, and nothing is cached here.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_zhoubian.BaKuApi
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyDetailContract
import com.zenvevel.news.qwcls.ContactBaKu
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CompanyDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CompanyDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No request is sent until the presenter subscribes to the returned Observable.
     */
    override fun getCompanyDetail(type: Int, id: String): Observable<NetResponse<CompanyE>> {
        return mRepositoryManager.obtainRetrofitService(BaKuApi::class.java).getCompanyDetail(type, id)
    }

    override fun bakuContact(uid: String, id: String): Observable<NetResponse<ContactBaKu>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).bakuContact(uid, id)
    }

}
