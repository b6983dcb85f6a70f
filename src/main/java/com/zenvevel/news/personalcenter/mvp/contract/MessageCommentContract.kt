/*
 * Same Model calls and View callbacks as CommentReplyContract. Messages are paged by type string,
 * and the contract covers reply, like, unlike, delete and read operations on MsgMessageEntity
 * items.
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

interface MessageCommentContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setMsg(netListExt: NetListExt<MsgMessageEntity>)
        fun replySuccess()
        /**
         * empty tells whether no messages remain after the deletion.
         */
        fun delSuccess(empty: Boolean)
        /**
         * position indexes the message just marked read.
         */
        fun haveRead(position: Int)
        fun readAllMsgNotify()

    }

    interface Model : IModel {
        fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>>
        /**
         * Several ids must be joined into the single message_ids string.
         */
        fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>>
        fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>>

        fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>>
        fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
        fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>>
    }
}
