/*
 * Provides a fragment's data calls for the contribution home page: a filtered price list and
 * per-type statistics. It is fragment scoped, so one instance lives per fragment component, and
 * each call just returns the Observable from the SourceApi it gets through the repository manager.
 */
package com.zenvevel.news.sourceshare.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.QueryVipContributeTypeR
import com.zenvevel.news.sourceshare.SourceApi
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareHomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class SourceShareHomeModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SourceShareHomeContract.Model {

    // Dagger fills both fields after the constructor runs, which is why they are lateinit; reading
    // them earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVipContributePriceList(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributePriceList(r)
    }

    // Uses the stat endpoint rather than the plain type list, with a default
    // QueryVipContributeTypeR body.
    override fun queryVipContributeTypeStat(): Observable<NetResponse<NetListExt<QueryVipContributeType>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java)
            .queryVipContributeTypeStat(QueryVipContributeTypeR())
    }
}
