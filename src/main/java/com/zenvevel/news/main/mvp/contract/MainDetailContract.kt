/*
 * Declares the contract for an article detail screen built on a list view. Model issues reads
 * (detail, related articles, popular videos, comment pages and comment counts) and writes
 * (comments, likes, favorites, follows, shares and ad access records). View has one callback per
 * outcome. Most writes return NetResponse<Any>, and their success reaches View through
 * argument-free callbacks such as replySuccess or deleteSuccess.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.entity.RelatedArticleE
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MainDetailContract {
    interface View : BaseListView {
        fun setRelatedArticle(t: NetListExt<RelatedArticleE>)
        fun setQueryPopularVideo(netListExt: NetListExt<PopularVideoE>)
        fun setCommentLikeSuc()
        fun deleteSuccess()
        fun setCommentList(list: NetListExt<ArticleCreationCommentE>)
        fun replySuccess()
        fun setCreationCommentCount(list: NetListExt<CreationCommentE>)
        fun setDetail(data: NetListExt<CreationArticleDetailE>)
        /**
         * There is no matching collection-success callback; only the cancel outcome has its own
         * method here.
         */
        fun collectionCancel()
        fun focusCancel()
        fun focusSuccess()
    }

    interface Model : IModel {
        fun queryRelatedArticle(articleId: Int): Observable<NetResponse<NetListExt<RelatedArticleE>>>
        fun queryPopularVideo(body: QueryPopularVideoBody): Observable<NetResponse<NetListExt<PopularVideoE>>>

        /**
         * Paired with delCreationCommentLike, which takes the same CreationCommentLikeBody type,
         * so one body shape serves both like and unlike.
         */
        fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>

        fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>>

        /**
         * This is a paged read keyed by the article union id. Page is a plain Int with no default,
         * so each caller chooses the page number, including the first.
         */
        fun queryArticleCreationComment(
            comment_article_id_union: Int,
            page: Int
        ): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>>

        fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
        /**
         * Unlike queryArticleCreationComment, this read takes no page. Its item type,
         * CreationCommentE, is what View.setCreationCommentCount takes, not setCommentList.
         */
        fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>>
        fun queryCreationArticleDetail(articleId: Int): Observable<NetResponse<NetListExt<CreationArticleDetailE>>>
        fun uploadCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>
        //点赞
        fun uploadCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>

        //取消点赞
        fun delCreationArticlePrise(articleId: Int, accountIdUnion: Int): Observable<NetResponse<Any>>

        //取消收藏
        fun delCreationArticleFavorite(articleId: Int): Observable<NetResponse<Any>>

        fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>

        /**
         * Takes three positional arguments, two Ints followed by a device token string. The same
         * signature appears in ResearchReportContract.Model.
         */
        fun uploadSponsorAdAccess(adAccessAdId:Int,adAccessAdPos:Int,deviceToken:String):Observable<NetResponse<NetListExt<Any>>>

        /**
         * Follow, here, and unfollow, in delStaffFan, take the same account union id. They line up
         * with View.focusSuccess and focusCancel.
         */
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        /**
         * Unlike the other article writes here, which return NetResponse<Any>, this one wraps its
         * result in NetListExt<Any>.
         */
        fun uploadCreationArticleShare(article_id_union: Int): Observable<NetResponse<NetListExt<Any>>>
    }
}
