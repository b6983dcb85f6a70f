/*
 * Backs the screen for a user's creation-article prise entries with a paged, searchable query and
 * a delete call, both sent through NewsApi. Each method builds its request body from plain
 * arguments and returns the Observable for the caller to subscribe to.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticlePriseIds
import com.zenvevel.news.entity.CreationArticlePriseEntity
import com.zenvevel.news.entity.QueryCreationArticlePriseBody
import com.zenvevel.news.personalcenter.mvp.contract.PushedContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PushedModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PushedContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The body constructor takes page before search, which is the reverse of this method's
    // parameter order.
    override fun queryCreationArticlePrise(search: String, page: Int): Observable<NetResponse<NetListExt<CreationArticlePriseEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationArticlePrise(QueryCreationArticlePriseBody(page, search))
    }

    // All ids go as one String inside ArticlePriseIds; this method does not split or check it.
    override fun delCreationArticlePrise(articlePriseIds: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationArticlePrise(ArticlePriseIds(articlePriseIds))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
