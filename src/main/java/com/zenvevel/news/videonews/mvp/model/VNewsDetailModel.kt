/*
 * Wraps the network calls for a video detail screen that loads the article, its comments, related
 * label articles and single-video lookups. Each method builds a request body, gets NewsApi from
 * the repository manager, and returns the endpoint's Observable unsubscribed, leaving order and
 * threading to the caller. No results are cached. The only shared inputs are the device token from
 * Constans and the account id read through the injected Application. Most methods also appear in
 * VNeswDetailSingleModel and build their bodies the same way, so request shapes match across both
 * models.
 */
package com.zenvevel.news.videonews.mvp.model

import android.app.Application
import android.content.Context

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
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.QueryCreationArticleDetailBody
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.entity.QuerySingleVideo
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.videonews.mvp.contract.VNewsDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VNewsDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VNewsDetailContract.Model {

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mGson: Gson

    // Declared lateinit; the follow calls read preferences through it, so injection must finish
    // before they run.
    @Inject
    lateinit var mApplication: Application

    // Sends article id plus the device token as read from Constans at call time.
    override fun queryCreationArticleDetail(articleId: Int, context: Context): Observable<NetResponse<NetListExt<CreationArticleDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationArticleDetail(QueryCreationArticleDetailBody(articleId, Constans.devicetoken))
    }

    // The argument is the account being followed; the follower id comes from the stored accountId
    // value read on this call.
    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun queryArticleCreationComment(
        comment_article_id_union: Int,
        page: Int
    ): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryArticleCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, page = page))
    }

    // Body order is account then article, the reverse of the parameters; both are Int, so a swap
    // would compile without notice.
    override fun delCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationArticlePrise(CreationArticlePriseBody(accountIdUnion,articleId))
    }

    override fun uploadCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationArticlePrise(CreationArticlePriseBody(accountIdUnion,articleId))
    }

    override fun uploadCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationArticleFavorite(ArticleIdUnion(articleId))
    }

    override fun delCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationArticleFavorite(ArticleIdUnion(articleId))
    }

    // QueryLabelArticleBody gets the label id before the menu id, the reverse of this method's
    // parameters. Next come the caller's page and a fixed 20 that callers cannot change, and the
    // device token is passed by name. For menuIdUnion 3, labelIdUnion 7 and page 1, the positional
    // arguments are (7, 3, 1, 20).
    override fun queryLabelArticle(
        menuIdUnion: Int,
        labelIdUnion: Int,
        page: Int,
        context: Context
    ): Observable<NetResponse<NetListExt<LabelArticleE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryLabelArticle(QueryLabelArticleBody(labelIdUnion,menuIdUnion,page,20,
                device_token = Constans.devicetoken))
    }

    override fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationCommentLike(body)
    }

    override fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationCommentLike(body)
    }

    // page is fixed at -1 here, while queryArticleCreationComment sends the caller's page in the
    // same body type.
    override fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, page = -1))
    }

    override fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationComment(body)
    }

    // Returns LabelArticleE lists, the same element type as queryLabelArticle. The body carries
    // article id, rule and device token in that order.
    override fun querySingleVideo(
        articleId: Int,
        rule: Int
    ): Observable<NetResponse<NetListExt<LabelArticleE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .querySingleVideo(QuerySingleVideo(articleId,rule,Constans.devicetoken))
    }
}
