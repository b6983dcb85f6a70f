/*
 * Wraps the comment network calls of a video screen: listing, posting, liking and unliking
 * comments, and deleting a comment tree. Each method gets NewsApi from the repository manager and
 * returns the endpoint's Observable without subscribing or caching, so the caller sets order and
 * threading. Apart from the two list queries, the caller's bodies are passed through unchanged.
 */
package com.zenvevel.news.videonews.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.videonews.mvp.contract.VideoCommentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VideoCommentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VideoCommentContract.Model {

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    // page is fixed at -1, unlike queryArticleCreationComment below, which sends the caller's page
    // in the same body type.
    override fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, page = -1))
    }

    override fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationComment(body)
    }

    override fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationCommentLike(body)
    }

    // Passes the caller's DelCreationCommentBody as is; no fields are added or checked here.
    override fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentTree(body)
    }

    override fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentLike(body)
    }

    // For page 3 the body is QueryArticleCreationCommentBody(id, page = 3); the page value is not
    // validated before sending.
    override fun queryArticleCreationComment(
        comment_article_id_union: Int,
        page: Int
    ): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryArticleCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, page = page))
    }
}
