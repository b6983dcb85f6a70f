/*
 * Backs the comment and reply message list. It fetches pages of messages by type, marks messages
 * read or deletes them, and sends comment likes, unlikes and new comments, all through NewsApi.
 * Every method builds or forwards a request body and returns the Retrofit Observable unchanged, so
 * threading and error handling are left to the subscriber. No field is read between calls.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.MsgMessageBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.entity.ReadMsgMessagesBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.personalcenter.mvp.contract.CommentReplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CommentReplyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommentReplyContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * msgType and page are packed into a MsgMessageBody in that order. Each page is a separate
     * request, so the caller keeps track of the current page.
     */
    override fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryMsgMessage(MsgMessageBody(msgType, page))
    }

    override fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .readMsgMessage(body)
    }

    /**
     * Liking and unliking take the same CreationCommentLikeBody, so one body built by the caller
     * can be sent to either endpoint.
     */
    override fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationCommentLike(body)
    }

    override fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationCommentLike(body)
    }

    override fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationComment(body)
    }

    /**
     * Deletion wraps the id string and the type in a ReadMsgMessagesBody. The ids string is sent
     * exactly as given, without being split or checked here.
     */
    override fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delMsgMessage(ReadMsgMessagesBody(message_ids,msgType))
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
