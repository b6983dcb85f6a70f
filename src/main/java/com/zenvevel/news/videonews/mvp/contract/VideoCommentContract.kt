/*
 * Pairs a list view and a model for a comment panel. The model loads a comment count and paged
 * comments, posts comments, toggles comment likes and deletes comment trees. The view receives
 * lists or argument-free success callbacks.
 */
package com.zenvevel.news.videonews.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface VideoCommentContract {
    interface View : BaseListView {
        fun setCommentList(netListExt: NetListExt<ArticleCreationCommentE>)
        /**
         * Has no show flag, unlike the callback of the same name in VNeswDetailSingleContract.
         */
        fun setCreationCommentCount(netListExt: NetListExt<CreationCommentE>)
        fun replySuccess()
        fun deleteSuccess()

    }

    interface Model : IModel {
        fun queryCreationComment(comment_article_id_union: Int): Observable<NetResponse<NetListExt<CreationCommentE>>>
        fun queryArticleCreationComment(comment_article_id_union: Int, page: Int): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>>
        fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
        fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        /**
         * Has deleteSuccess as its view counterpart, while the like and unlike calls have none in
         * this View.
         */
        fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>>

    }
}
