/*
 * Pairs a view and a model for a single article's detail and its comments. The model loads the
 * article detail, a comment count and paged comment lists. It also makes follow, like, favorite,
 * comment, comment-like and comment-tree deletion calls. Those write calls return
 * NetResponse<Any>, and their outcomes reach the view through argument-free callbacks such as
 * replySuccess and deleteSuccess.
 */
package com.zenvevel.news.videonews.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface VNeswDetailSingleContract {
    interface View : BaseView {
        fun setDetail(list: List<CreationArticleDetailE>)
        /**
         * Takes a show flag besides the count data, unlike the callback of the same name in
         * VideoCommentContract.
         */
        fun setCreationCommentCount(netListExt: NetListExt<CreationCommentE>, show: Boolean)
        fun setCommentList(netListExt: NetListExt<ArticleCreationCommentE>)
        fun focusCancel()
        fun focusSuccess()
        fun collectionCancel()
        fun replySuccess()
        fun deleteSuccess()

    }

    interface Model : IModel {
        fun queryCreationArticleDetail(articleId: Int): Observable<NetResponse<NetListExt<CreationArticleDetailE>>>
        fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>>
        /**
         * Takes a page number as well as the article id, unlike queryCreationComment, so comment
         * lists load one page at a time.
         */
        fun queryArticleCreationComment(comment_article_id_union: Int, page: Int): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        /**
         * Like and unlike take the acting account id as a parameter, whereas the fan calls take
         * only the followed account id.
         */
        fun uploadCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>
        fun delCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>
        fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
        fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun uploadCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>
        fun delCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>
        /**
         * Deletes through a DelCreationCommentBody, and deleteSuccess is the matching view
         * callback.
         */
        fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>>

    }
}
