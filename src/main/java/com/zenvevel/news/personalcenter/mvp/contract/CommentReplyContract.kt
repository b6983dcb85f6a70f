/*
 * MVP contract for a paged message list filtered by a message type string. The Model can query,
 * delete and mark messages read, post a comment reply, and add or remove a comment like. The View
 * receives pages as NetListExt<MsgMessageEntity> and gets separate callbacks for reply, delete,
 * single-read and read-all results.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CommentReplyContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setMsg(netListExt: NetListExt<MsgMessageEntity>)
        fun replySuccess()
        /**
         * empty reports whether the list has no items left after the deletion.
         */
        fun delSuccess(empty: Boolean)
        /**
         * position is the index of the message that was marked read.
         */
        fun haveRead(position: Int)
        fun readAllMsgNotify()
    }

    interface Model : IModel {
        /**
         * msgType selects the message category, and page selects the page within it.
         */
        fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>>
        /**
         * message_ids is one String, so several ids must be joined into it before the call.
         */
        fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>>
        fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>>
        fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
        /**
         * Liking and unliking share CreationCommentLikeBody, so one body type serves both
         * directions.
         */
        fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
    }
}
