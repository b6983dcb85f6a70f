/*
 * Backs the message-list screen's data layer by building a request body from each method's
 * arguments and returning the NewsApi Retrofit call as an Observable, with no subscription or
 * transformation. Nothing is cached between calls, so the presenter owns the paging state and must
 * subscribe to start each request. The injected repository manager supplies the Retrofit service
 * on every call.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.MsgMessageBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.entity.ReadMsgMessagesBody
import com.zenvevel.news.personalcenter.mvp.contract.MessageContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MessageModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MessageContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The three filters go into one MsgMessageBody unchanged, so the valid values for page and
     * message_status are whatever the server accepts.
     */
    override fun queryMsgMessage(message_types: String, page: Int, message_status: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryMsgMessage(MsgMessageBody(message_types = message_types, page = page, message_status = message_status))
    }

    override fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .readMsgMessage(body)
    }

    /**
     * The ids stay a single String and are passed by position with msgType into
     * ReadMsgMessagesBody, so the argument order matters.
     */
    override fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .delMsgMessage(ReadMsgMessagesBody(message_ids, msgType))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
