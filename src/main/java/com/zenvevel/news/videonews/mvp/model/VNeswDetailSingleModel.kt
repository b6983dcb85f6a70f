/*
 * Wraps the network calls behind a single creation-article detail screen. Each method builds a
 * request body from its arguments, gets the NewsApi service through the repository manager, and
 * returns that endpoint's Observable without subscribing to it. The calls share no state with each
 * other. Their only shared inputs are the injected Application, which the follow methods use to
 * read the current account id from stored preferences, and the device token that the detail query
 * reads from Constans. The caller chooses call order and threading, and nothing here caches or
 * combines results.
 */
package com.zenvevel.news.videonews.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.config.Constans
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationArticlePriseBody
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.QueryCreationArticleDetailBody
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.videonews.mvp.contract.VNeswDetailSingleContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scope gives one instance per activity component, so every call made from that activity
 * sees the same injected fields.
 */
@ActivityScope
class VNeswDetailSingleModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VNeswDetailSingleContract.Model {

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mGson: Gson

    // Declared lateinit, so it must be injected before uploadStaffFan or delStaffFan runs; reading
    // it earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mApplication: Application

    // The device token is read from Constans each time this runs, so the server gets whatever
    // value that field holds at that moment.
    override fun queryCreationArticleDetail(articleId: Int): Observable<NetResponse<NetListExt<CreationArticleDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationArticleDetail(QueryCreationArticleDetailBody(articleId, Constans.devicetoken))
    }

    // Uses the same body type as queryArticleCreationComment, but page is fixed at -1 here instead
    // of coming from the caller.
    override fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, page = -1))
    }

    override fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationCommentLike(body)
    }

    override fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentLike(body)
    }

    // The favorite add and delete calls each wrap the id in a fresh ArticleIdUnion, so both
    // directions send the same request shape.
    override fun uploadCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationArticleFavorite(ArticleIdUnion(articleId))
    }

    override fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentTree(body)
    }

    override fun delCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationArticleFavorite(ArticleIdUnion(articleId))
    }

    // CreationArticlePriseBody takes the account id first and the article id second, the reverse
    // of this method's parameters. Keep that order when editing, because both are Int and a swap
    // would still compile.
    override fun delCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationArticlePrise(CreationArticlePriseBody(accountIdUnion, articleId))
    }

    override fun uploadCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationArticlePrise(CreationArticlePriseBody(accountIdUnion, articleId))
    }

    override fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationComment(body)
    }

    // page is forwarded unchanged; for page 2 the body is QueryArticleCreationCommentBody(id, page
    // = 2).
    override fun queryArticleCreationComment(
        comment_article_id_union: Int,
        page: Int
    ): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryArticleCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, page = page))
    }

    // StaffFanBody pairs the account being followed with the current user's id. That id is read
    // from stored preferences under the key accountId on every call rather than cached, so it
    // reflects whichever account is stored when the request is built.
    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadStaffFan(
                StaffFanBody(
                    be_fan_account_id_union,
                    DataHelper.getIntergerSF(mApplication, "accountId")
                )
            )
    }

    // Builds exactly the body uploadStaffFan builds, so follow and unfollow for the same target
    // carry identical fields and differ only in the endpoint.
    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delStaffFan(
                StaffFanBody(
                    be_fan_account_id_union,
                    DataHelper.getIntergerSF(mApplication, "accountId")
                )
            )
    }
}
