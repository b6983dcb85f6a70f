/*
 * Supports the likes message list with three NewsApi calls: fetching a page of messages of a given
 * type, marking messages read and deleting them. It lacks the comment like and posting calls of
 * the comment models. Like them, it returns every Observable without subscribing, so no request is
 * sent until the presenter subscribes.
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
import com.zenvevel.news.personalcenter.mvp.contract.MessageLikeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MessageLikeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MessageLikeContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryMsgMessage(MsgMessageBody(msgType, page))
    }

    override fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .readMsgMessage(body)
    }

    /**
     * message_ids and msgType are wrapped together in a ReadMsgMessagesBody, so each delete
     * request carries exactly one type alongside the id string.
     */
    override fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delMsgMessage(ReadMsgMessagesBody(message_ids,msgType))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
