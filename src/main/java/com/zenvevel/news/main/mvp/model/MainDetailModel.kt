/*
 * Serves the article detail screen by turning each contract call into a request on the NewsApi
 * Retrofit service, which it gets from the injected repository manager. Most methods wrap plain
 * ids in request bodies, adding the device token from Constans or the stored account id. Each
 * returns the Observable untouched, so threading, subscription and error handling belong to the
 * caller. No field is written after injection and no method depends on another, so calls may come
 * in any order.
 */
package com.zenvevel.news.main.mvp.model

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
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.QueryCreationArticleDetailBody
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.entity.RelatedArticleE
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.entity.UploadCreationArticleShare
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.entity.UploadSponsorAd
import com.zenvevel.news.main.mvp.contract.MainDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scoped, so one instance serves one activity's component; mGson and mApplication are
 * field-injected after the constructor runs.
 */
@ActivityScope
class MainDetailModel : BaseModel, MainDetailContract.Model
{
	@Inject
	lateinit var mGson: Gson
	// The fan methods need this to read the stored account id; using it before injection throws
	// UninitializedPropertyAccessException.
	@Inject
	lateinit var mApplication: Application


	@Inject
	constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

	override fun queryCreationArticleDetail(articleId: Int): Observable<NetResponse<NetListExt<CreationArticleDetailE>>>
	{
		// Constans.devicetoken is read at call time, so a token set later is used by the next
		// call. queryRelatedArticle builds the same body for a different endpoint.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationArticleDetail(QueryCreationArticleDetailBody(articleId, Constans.devicetoken))
	}

	override fun queryArticleCreationComment(comment_article_id_union: Int, page: Int): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>>
	{
		// Sends the article id, 0, the caller's page and 10; only the page varies between calls.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryArticleCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, 0, page, 10))
	}

	override fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>>
	{
		// Uses the same body type as queryArticleCreationComment, but with -1 fixed in the page
		// slot and a different endpoint and element type.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationComment(QueryArticleCreationCommentBody(comment_article_id_union, 0, -1, 10))
	}

	override fun queryRelatedArticle(articleId: Int): Observable<NetResponse<NetListExt<RelatedArticleE>>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryRelatedArticle(QueryCreationArticleDetailBody(articleId, Constans.devicetoken))
	}

	// The comment upload, comment tree delete, video query and comment like methods pass the
	// caller's body through unchanged, so the caller owns every field.
	override fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationComment(body)
	}

	override fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentTree(body)
	}

	override fun queryPopularVideo(body: QueryPopularVideoBody): Observable<NetResponse<NetListExt<PopularVideoE>>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryPopularVideo(body)
	}

	override fun delCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>
	{
		// The body is built as (accountIdUnion, articleId, 0), account first, the reverse of the
		// parameter order. uploadCreationArticlePrise builds an identical body and differs only in
		// the endpoint.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationArticlePrise(CreationArticlePriseBody(accountIdUnion, articleId, 0))
	}

	override fun uploadCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationArticlePrise(CreationArticlePriseBody(accountIdUnion, articleId, 0))
	}

	override fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationCommentLike(body)
	}

	override fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationCommentLike(body)
	}

	override fun uploadCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>
	{
		// Adding and removing a favorite both send only the article id, wrapped in ArticleIdUnion.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationArticleFavorite(ArticleIdUnion(articleId))
	}

	override fun delCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationArticleFavorite(ArticleIdUnion(articleId))

	}

	// Here deviceToken comes from the caller, unlike the detail queries, which read it from
	// Constans.
	override fun uploadSponsorAdAccess(adAccessAdId: Int, adAccessAdPos: Int, deviceToken: String): Observable<NetResponse<NetListExt<Any>>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadSponsorAdAccess(UploadSponsorAd(adAccessAdId, adAccessAdPos, deviceToken))
	}


	override fun uploadCreationArticleShare(article_id_union: Int): Observable<NetResponse<NetListExt<Any>>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationArticleShare(UploadCreationArticleShare(article_id_union))
	}

	override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
	{
		// The follower id is not passed in. It is read from preferences under the key "accountId"
		// on every call, so it matches whatever account is stored at that moment; delStaffFan
		// builds the same body.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
	}

	override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
	}

	// Only defers to BaseModel; this class holds nothing of its own to release.
	override fun onDestroy()
	{
		super.onDestroy()
	}
}
