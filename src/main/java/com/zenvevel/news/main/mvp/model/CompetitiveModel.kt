/*
 * Fetches lonely page single entries for a given single_type through NewsApi, scoped to a fragment
 * component rather than an activity.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LonelyPageSingleBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.CompetitiveContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CompetitiveModel
//构造方法
@Inject
constructor(repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), CompetitiveContract.Model {

    // This is field-injected after construction.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Wraps the bare int in a LonelyPageSingleBody before calling the API, so callers never build
    // the body. For example, single_type 3 is sent as LonelyPageSingleBody(3).
    override fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>> = mRepositoryManager
            .obtainRetrofitService(NewsApi::class.java)
            .queryLonelyPageSingle(LonelyPageSingleBody(single_type))
}
