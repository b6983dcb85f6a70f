/*
 * Pairs a list view and a model for a video detail feed. The model pages articles by menu and
 * label, loads a single video by id and rule, fetches detail and comments, and makes follow, like,
 * favorite, comment and comment-like calls. Unlike VNeswDetailSingleContract, its View extends
 * BaseListView and receives LabelArticleE lists instead of detail entities. It also has no
 * comment-deletion path.
 */
package com.zenvevel.news.videonews.mvp.contract

import android.content.Context
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface VNewsDetailContract {
    interface View : BaseListView {
        /**
         * Takes the NetListExt<LabelArticleE> type that both queryLabelArticle and
         * querySingleVideo return.
         */
        fun setDataList(netListExt: NetListExt<LabelArticleE>)
        fun setCommentList(netListExt: NetListExt<ArticleCreationCommentE>)
        fun focusCancel()
        fun focusSuccess()
        fun collectionCancel()
        fun replySuccess()

    }

    interface Model : IModel {
        /**
         * Needs a Context in addition to the menu, label and page values, as does
         * queryCreationArticleDetail; the other calls take none.
         */
        fun queryLabelArticle(menuIdUnion: Int, labelIdUnion: Int, page: Int, context: Context): Observable<NetResponse<NetListExt<LabelArticleE>>>
        /**
         * Returns the same list type as queryLabelArticle, so a single video can be handled like
         * one feed page.
         */
        fun querySingleVideo(articleId: Int, rule: Int): Observable<NetResponse<NetListExt<LabelArticleE>>>
        fun queryCreationArticleDetail(articleId: Int, context: Context): Observable<NetResponse<NetListExt<CreationArticleDetailE>>>
        fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>>
        fun queryArticleCreationComment(comment_article_id_union: Int, page: Int): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun uploadCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>
        fun delCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>
        fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
        fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun uploadCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>
        fun delCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>
    }
}
