/*
 * Defines the two sides of the reply screen. The Model issues comment network calls, each returned
 * as an Observable of NetResponse, and the View gets callbacks when a list page loads, a like
 * changes, a deletion finishes or a reply is sent.
 */
package com.zenvevel.news.qiday.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface AllReplyContract {
    interface View : BaseListView {
        /**
         * Receives the whole NetListExt page rather than only its items.
         */
        fun setCommentListSuc(t: NetListExt<ArticleCreationCommentE>)
        fun setCommentLikeSuc()
        fun deleteSuccess()
        fun replySuccess()
    }

    interface Model : IModel {
        fun queryArticleCreationComment(body: QueryArticleCreationCommentBody): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>>
        /**
         * Removing and adding a like both take the same CreationCommentLikeBody; the caller
         * chooses which call to make.
         */
        fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
        fun delCreationCommentTree(body: DelCreationCommentBody): Observable<NetResponse<Any>>
    }
}
