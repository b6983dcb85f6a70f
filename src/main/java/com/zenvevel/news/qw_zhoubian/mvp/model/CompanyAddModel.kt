/*
 * Data layer for the company add and edit screen. Each method passes its argument unchanged to a
 * Retrofit service obtained from the repository manager. It returns the request as an RxJava
 * Observable for the presenter to subscribe to. Adding and editing go through QWApi, and lookup by
 * name goes through DataApi. No state is kept between calls.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyAddContract
import com.zenvevel.news.qwcls.RCompanyAdd
import com.zenvevel.news.qwcls.RCompanyEdit
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, so one instance serves the activity's graph. Gson and Application are filled in
 * by field injection after construction.
 */
@ActivityScope
class CompanyAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CompanyAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadHrmMerchant(r: RCompanyAdd): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).uploadHrmMerchant(r)
    }

    override fun setHrmMerchant(r: RCompanyEdit): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).setHrmMerchant(r)
    }

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    override fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }
}
