/*
 * Supplies the all-replies screen with its network calls for creation comments: fetching a page of
 * comments, posting a reply, deleting a comment tree, and adding or removing a comment like. Each
 * method looks up the NewsApi Retrofit service through the repository manager and returns its
 * Observable of NetResponse unchanged. The presenter adds loading, unwrapping and error handling.
 * The class is scoped to one activity and keeps no request state between calls.
 */
package com.zenvevel.news.qiday.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.qiday.mvp.contract.AllReplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AllReplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AllReplyContract.Model {
    // These fields are set by field injection after construction, so they are unset inside the
    // constructor, and reading a lateinit field before injection throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The page wrapper is returned still inside NetResponse; the presenter's transformer strips
    // that layer, so its subscriber sees only NetListExt.
    override fun queryArticleCreationComment(body: QueryArticleCreationCommentBody): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryArticleCreationComment(body)
    }

    override fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationComment(body)
    }

    override fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentTree(body)
    }

    override fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationCommentLike(body)
    }

    override fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentLike(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
