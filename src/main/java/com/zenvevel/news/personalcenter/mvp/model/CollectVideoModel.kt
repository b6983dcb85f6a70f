/*
 * Serves the favorites screen by turning paging, search and delete requests into NewsApi calls,
 * each returning an RxJava Observable for the presenter to subscribe to. No state is kept between
 * calls, so queries and deletions can be issued in any order.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleFavoriteIds
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.zenvevel.news.entity.QueryCreationArticleFavoriteBody
import com.zenvevel.news.personalcenter.mvp.contract.CollectVideoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CollectVideoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CollectVideoContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * The first body argument is fixed at 2 for every query, and only page and searchKey vary.
     * search is passed by name, so any parameters between page and search keep their declared
     * defaults.
     */
    override fun queryCreationArticleFavorite(page: Int, searchKey: String): Observable<NetResponse<NetListExt<CreationArticleFavoriteE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationArticleFavorite(QueryCreationArticleFavoriteBody(2, page, search = searchKey))
    }

    override fun delCreationArticle(articleFavoriteIds: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationArticleFavorite(ArticleFavoriteIds(articleFavoriteIds))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
