/*
 * Presents the comment-message screen. Each public method builds a request from its arguments and
 * sends it through the injected model. The stream goes through RxUtils.load with the view and this
 * presenter, and on success exactly one view method is called. Failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The reply and like methods read the LoginE saved
 * under the "user" device-data key to fill in the acting account, so that entry must exist before
 * they run. Field injection must finish before any method is called, because every method reads a
 * lateinit field.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.personalcenter.mvp.contract.MessageCommentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

/**
 * A simple [Presenter] subclass.（评论）
 */
@ActivityScope
class MessageCommentPresenter @Inject constructor(model: MessageCommentContract.Model, rootView: MessageCommentContract.View) : BasePresenter<MessageCommentContract.Model, MessageCommentContract.View>(model, rootView) {
    /**
     * Filled by field injection after the constructor runs. Every subscriber in this presenter
     * reports failures through it, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 1.查询（新）消息
     */
    fun queryMsgMessage(msgType: String, page: Int) {
        // The page number is passed to the model unchanged, and the whole NetListExt, not just its
        // items, is handed to the view.
        mModel.queryMsgMessage(msgType, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgMessageEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<MsgMessageEntity>) {
                    mRootView.setMsg(t)
                }
            })
    }

    /**
     * 4.标记消息为已读(特指单个)
     */
    fun readMsgMessage(messageId: Int, message_types: String, position: Int) {
        // The position is never sent to the server. It is kept only so that haveRead can tell the
        // view which row to update once the request succeeds.
        val readMsgMessageBody = ReadMsgMessageBody(messageId, message_types)
        mModel.readMsgMessage(readMsgMessageBody)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.haveRead(position)
                }
            })
    }

    /**
     * 标记消息为已读(全部)
     */
    fun readMsgMessage(body: ReadMsgMessageBody) {
        // Typed as Any so that the onError override below can test its runtime type.
        val handler: Any = mErrorHandler
        mModel.readMsgMessage(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.readAllMsgNotify()
                }

                // If the injected handler is also an ErrorHandlerFactory, the throwable goes
                // straight to its handleError. Otherwise the default ErrorHandleSubscriber path
                // runs.
                override fun onError(t: Throwable) {
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

    /**
     * 6.回复文章 评论
     */
    fun uploadCreationComment(
        content: String,
        articleId: Int,
        comment_respond_type: Int,
        commentIdUnion: Int = 0,
        commentIdToUnion: Int = 0,
        commentRespondToAccountIdUnion: Int = 0,
        commentRespondToAccountName: String = "",
        commentRespondToAccountPic: String = ""
    ) {
        // The cast needs a LoginE stored under "user". A missing or different value throws here,
        // before any request is made.
        val user = DataHelper.getDeviceData(mApplication, "user") as LoginE
        val commentAccountId = user.account_id
        val commentAccountName = user.account_nick_name
        val commentAccountPhoto = user.account_pic
        // The arguments are positional, so their order must match the body constructor;
        // commentIdToUnion is passed ahead of commentIdUnion. A caller that gives only content,
        // article and type sends 0 and empty strings for all the target fields.
        val body = UploadCreationCommentBody(
            articleId,
            content,
            comment_respond_type,
            commentAccountId,
            commentAccountName,
            commentAccountPhoto,
            commentRespondToAccountIdUnion,
            commentRespondToAccountName,
            commentRespondToAccountPic,
            commentIdToUnion, commentIdUnion
        )
        mModel.uploadCreationComment(body)
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.replySuccess()
                }
            })
    }

    /**
     * 7.点赞
     */
    fun getCreationCommentLike(
        commentLikeCommentIdUnion: Int,
        isLike: Boolean
    ) {
        val user = DataHelper.getDeviceData(mApplication, "user") as LoginE
        // isLike picks the endpoint: true posts the like and false deletes it. Both branches build
        // the same body from the stored account id and the comment id.
        val observable = if (isLike) {
            val accountId = user.account_id
            mModel.uploadCreationCommentLike(
                CreationCommentLikeBody(0, accountId, commentLikeCommentIdUnion)
            )
        } else {
            val accountId = user.account_id
            mModel.delCreationCommentLike(
                CreationCommentLikeBody(0, accountId, commentLikeCommentIdUnion)
            )
        }
        observable.compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // A successful like or unlike triggers no view callback, so nothing on screen
                // changes from this subscriber.
                override fun onNext(t: Any) {

                }
            })
    }

    /**
     * 5.删除消息
     */
    fun delMsgMessage(message_ids: String, msgType: String) {
        mModel.delMsgMessage(message_ids, msgType)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // Passes true only when message_ids is empty; any non-empty id string gives
                    // false.
                    mRootView.delSuccess(message_ids.length == 0)
                }
            })
    }

}
