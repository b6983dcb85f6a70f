/*
 * MVP contract for a paged list of like notifications. The Model can query by type and page,
 * delete messages by an id string, and mark messages read with ReadMsgMessageBody. The View
 * receives pages and the delete and read results.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MessageLikeContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setMsg(netListExt: NetListExt<MsgMessageEntity>)
        /**
         * empty signals that the list is now empty.
         */
        fun delSuccess(empty: Boolean)
        /**
         * position is the index of the message marked read.
         */
        fun haveRead(position: Int)
        fun readAllMsgNotify()

    }

    interface Model : IModel {
        fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>>
        fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>>
        fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>>
    }
}
