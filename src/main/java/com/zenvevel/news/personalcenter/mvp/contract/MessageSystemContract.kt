/*
 * MVP contract for the system-message list. It has the usual query, delete and read calls over
 * MsgMessageEntity. It also adds a company lookup whose CompanyInfoE result goes to
 * setCompanyInfo.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.task.entity.CompanyInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MessageSystemContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setMsg(netListExt: NetListExt<MsgMessageEntity>)
        /**
         * empty says whether the list has no items after the deletion.
         */
        fun delSuccess(empty: Boolean)
        fun haveRead(position: Int)
        fun readAllMsgNotify()
        fun setCompanyInfo(info: CompanyInfoE)

    }

    interface Model : IModel {
        fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>>
        fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>>
        fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>>
        /**
         * Looks up one company by user id and company id, and returns a single CompanyInfoE rather
         * than a list.
         */
        fun getCompanyInfo(uid: String, companyId: String): Observable<NetResponse<CompanyInfoE>>
    }
}
