/*
 * Drives the comment messages screen with the same six NewsApi operations as the fragment-scoped
 * reply model: paged message queries, marking messages read, deleting them, comment likes and
 * unlikes, and posting comments. Each method only picks the endpoint and, for queries and deletes,
 * assembles the body. The Observable goes back untouched for the presenter to schedule and
 * subscribe to.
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
import com.zenvevel.news.personalcenter.mvp.contract.MessageCommentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * ActivityScope gives one instance per activity component, while the otherwise matching
 * CommentReplyModel is tied to a fragment scope.
 */
@ActivityScope
class MessageCommentModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MessageCommentContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * Each request carries one message type and one page number, so loading more means calling
     * again with the next page.
     */
    override fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryMsgMessage(MsgMessageBody(msgType, page))
    }

    override fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .readMsgMessage(body)
    }

    override fun uploadCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationCommentLike(body)
    }

    override fun delCreationCommentLike(body: CreationCommentLikeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationCommentLike(body)
    }

    /**
     * The comment body is built by the caller and posted unchanged, and this model adds nothing to
     * it.
     */
    override fun uploadCreationComment(body: UploadCreationCommentBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadCreationComment(body)
    }

    override fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delMsgMessage(ReadMsgMessagesBody(message_ids,msgType))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
