/*
 * MVP contract for the main message list. Its query differs from the typed message screens by
 * taking a comma-ready types string plus an Int status. The View gets one total count through
 * setMsgCount and separate counts for comment and system messages.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MessageContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setMsgList(t: NetListExt<MsgMessageEntity>)
        /**
         * Each of these three setters takes a single Int total, with one per message category.
         */
        fun setMsgCount(totalCount: Int)
        fun setCommentMsgCount(totalCount: Int)
        fun setSysMsgCount(totalCount: Int)
        /**
         * empty is true when the deletion leaves no messages.
         */
        fun delSuccess(empty: Boolean)
        fun haveRead(position: Int)
        fun readAllMsgNotify()

    }

    interface Model : IModel {
        /**
         * message_types and message_status narrow the query alongside the page number.
         */
        fun queryMsgMessage(message_types: String, page: Int, message_status: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>>
        fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>>
        fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>>
    }
}
