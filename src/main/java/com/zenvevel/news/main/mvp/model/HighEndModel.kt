/*
 * Fetches single-page content for a fragment: queryLonelyPageSingle wraps the single_type code in
 * a LonelyPageSingleBody and posts it through the NewsApi Retrofit service from the repository
 * manager. It returns the Observable without subscribing, and apart from that call the model only
 * passes onDestroy on to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LonelyPageSingleBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.HighEndContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class HighEndModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HighEndContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // No check is made on single_type here; any int goes into the body as it is.
    override fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryLonelyPageSingle(LonelyPageSingleBody(single_type))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
