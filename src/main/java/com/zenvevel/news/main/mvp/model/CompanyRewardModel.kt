/*
 * Retrieves a page of prizes for one company, filtered by key, from the NewsApi Retrofit service
 * obtained through the repository manager.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.PrizeE
import com.zenvevel.news.main.mvp.contract.CompanyRewardContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Because this is activity-scoped, the injected instance lasts as long as its activity component.
 */
@ActivityScope
class CompanyRewardModel @Inject constructor(repositoryManager: IRepositoryManager)//构造方法
    : BaseModel(repositoryManager), CompanyRewardContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The arguments reach getPrize in the same order. The Observable is returned unsubscribed, so
     * no request happens until the caller subscribes.
     */
    override fun getPrize(key: String, companyId: Int, page: Int): Observable<NetResponse<Data<DataListExt<List<PrizeE>>>>> = mRepositoryManager
            .obtainRetrofitService(NewsApi::class.java)
            .getPrize(key, companyId, page)
}
