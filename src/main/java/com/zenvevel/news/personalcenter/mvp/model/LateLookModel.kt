/*
 * Loads and clears the recently viewed articles list through NewsApi, forwarding the caller's
 * PageBody and DelLookBody objects unchanged. Each call returns the Retrofit Observable directly
 * and keeps no state, so paging and removing deleted rows from the screen belong to the presenter.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.personalcenter.mvp.contract.LateLookContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LateLookModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LateLookContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * Unlike the message models, this receives paging already packed in a PageBody, so the caller
     * sets the page number.
     */
    override fun queryCreationArticleView(body: PageBody): Observable<NetResponse<NetListExt<QueryLookE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationArticleView(body)
    }
    override fun delCreationArticleView(body: DelLookBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationArticleView(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
