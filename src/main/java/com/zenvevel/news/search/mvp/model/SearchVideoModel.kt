/*
 * Feeds the video search screen with two queries, label articles and popular videos. Each passes
 * its request body unchanged to the NewsApi service from the repository manager. It returns the
 * resulting Observable without subscribing, leaving scheduling and error handling to the
 * presenter.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.search.mvp.contract.SearchVideoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class SearchVideoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchVideoContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryLabelArticle(body: QueryLabelArticleBody): Observable<NetResponse<NetListExt<LabelArticleE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryLabelArticle(body)
    }

    // Gets the service again on each call and keeps no reference to it in this model, just as
    // queryLabelArticle does.
    override fun queryPopularVideo(body: QueryPopularVideoBody): Observable<NetResponse<NetListExt<PopularVideoE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryPopularVideo(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
