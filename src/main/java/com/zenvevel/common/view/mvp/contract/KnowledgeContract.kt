/*
 * Declares the interfaces for the conversation screen: the Model fetches earlier or new
 * conversations and asks for answers, and the View receives MessageE results.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.MessageE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface KnowledgeContract {

    interface View : BaseView {

        fun returnMsg(it: MessageE?)

    }

    interface Model : IModel {
        fun getOldConservation(page: Int, pageSize: Int): Observable<NetResponse<MessageE>>

        fun getNewConservation(): Observable<NetResponse<MessageE>>

        fun getAnswer(question: String, conversationId: String): Observable<NetResponse<Any>>
    }
}
