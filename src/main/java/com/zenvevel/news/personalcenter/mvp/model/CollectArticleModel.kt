/*
 * Fragment-scoped model for favourited articles: it lists them by page and keyword, and deletes
 * them by id string. The list call builds its request body here with fixed values, and the delete
 * wraps the ids in ArticleFavoriteIds.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleFavoriteIds
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.zenvevel.news.entity.QueryCreationArticleFavoriteBody
import com.zenvevel.news.personalcenter.mvp.contract.CollectArticleContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CollectArticleModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CollectArticleContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryCreationArticleFavorite(page: Int, keyword: String): Observable<NetResponse<NetListExt<CreationArticleFavoriteE>>> {
        // Only page and keyword come from the caller, and the first and third arguments are fixed
        // at 1 and 0. For example, page 2 with keyword "x" sends (1, 2, 0, "x").
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationArticleFavorite(QueryCreationArticleFavoriteBody(1,page,0,keyword))
    }

    // Maps to NewsApi's delCreationArticleFavorite and passes the ids string unchanged, so any
    // formatting of several ids is up to the caller.
    override fun delCreationArticle(articleFavoriteIds: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationArticleFavorite(ArticleFavoriteIds(articleFavoriteIds))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
