/*
 * Drives the comment-reply message screen, where each public method sends one request through the
 * injected model, wraps it with RxUtils.load using the view and this presenter, and subscribes
 * with an ErrorHandleSubscriber so failures go to mErrorHandler. Each success calls at most one
 * view callback. Before building their request bodies, the like and reply methods read the stored
 * login record under the key "user" through DataHelper. The lateinit fields are set by injection
 * after construction, so reading them earlier throws.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.personalcenter.mvp.contract.CommentReplyContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 评论回复消息 presenter层
 */
@FragmentScope
class CommentReplyPresenter @Inject
constructor(model: CommentReplyContract.Model, rootView: CommentReplyContract.View) :
        BasePresenter<CommentReplyContract.Model, CommentReplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Hands the whole NetListExt wrapper for this page of msgType messages to setMsg.
    fun queryMsgMessage(msgType: String, page: Int) {
        mModel.queryMsgMessage(msgType, page)
                .compose(RxUtils.load(mRootView as BaseListView, this))

                .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgMessageEntity>>(mErrorHandler) {
                    override fun onNext(rs: NetListExt<MsgMessageEntity>) {
                        mRootView.setMsg(rs)
                    }
                })
    }
    //标记消息已读
    fun readMsgMessage(messageId: Int, message_types: String, position: Int) {
        // Single-message overload: the position is not sent to the server and is only echoed back
        // to haveRead so the view can update that row.
        mModel.readMsgMessage(ReadMsgMessageBody(messageId, message_types))
                .compose(RxUtils.load(mRootView as BaseListView, this))

                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(rs: Any) {
                        mRootView.haveRead(position)
                    }
                })
    }
    //全部标记已读
    fun readMsgMessage(body: ReadMsgMessageBody) {
        // The caller builds this body; success calls readAllMsgNotify rather than a per-row
        // update.
        mModel.readMsgMessage(body)
                .compose(RxUtils.load(mRootView as BaseListView, this))

                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(rs: Any) {
                        mRootView.readAllMsgNotify()
                    }
                })
    }
    //点赞或取消点赞
    @SuppressLint("CheckResult")
    fun getCreationCommentLike(commentLikeCommentIdUnion: Int,isLike:Boolean) {
        //获取账号信息
        val loginE = DataHelper.getDeviceData<LoginE>(mApplication, "user")
        // The if/else is an expression, so the Observable it yields is the one composed and
        // subscribed below: upload when isLike is true, delete when false. Both receive the same
        // body with a leading 0 and the stored account_id.
        if (isLike) {//点赞
            mModel.uploadCreationCommentLike(CreationCommentLikeBody(0,loginE.account_id, commentLikeCommentIdUnion))
        } else {
            mModel.delCreationCommentLike(CreationCommentLikeBody(0,loginE.account_id, commentLikeCommentIdUnion))
        }
                .compose(RxUtils.load(mRootView as BaseListView, this))

                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Success is not reported to the view; only failures surface, through
                    // mErrorHandler.
                    override fun onNext(rs: Any) {
                    }
                })
    }


    /**
     * 添加回复
     */
    fun uploadCreationComment(content: String, articleId: Int, comment_respond_type: Int, commentIdUnion: Int = 0, commentIdToUnion: Int = 0, commentRespondToAccountIdUnion: Int = 0, commentRespondToAccountName: String = "", commentRespondToAccountPic: String = "") {
        val loginE = DataHelper.getDeviceData<LoginE>(mApplication, "user")
        val account_id = loginE.account_id
        val account_nick_name = loginE.account_nick_name
        val account_pic = loginE.account_pic
        // The arguments are positional, and commentIdToUnion is passed before commentIdUnion, the
        // reverse of this method's parameter order, so reordering either list moves ids into the
        // wrong fields.
        val uploadCreationCommentBody = UploadCreationCommentBody(articleId, content, comment_respond_type, account_id, account_nick_name, account_pic, commentRespondToAccountIdUnion, commentRespondToAccountName, commentRespondToAccountPic, commentIdToUnion, commentIdUnion)

        mModel.uploadCreationComment(uploadCreationCommentBody)
                .compose(RxUtils.load(mRootView as BaseView, this))

                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(rs: Any) {
                        mRootView.replySuccess()
                    }
                })
    }
    //删除信息（批量）
    fun delMsgMessage(message_ids: String, msgType: String) {
        mModel.delMsgMessage(message_ids, msgType)
                .compose(RxUtils.load(mRootView as BaseListView, this))

                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(rs: Any) {
                        // The flag is true only when message_ids has length zero, for example an
                        // empty string, and false for any non-empty id string.
                        mRootView.delSuccess(message_ids.length == 0)
                    }
                })
    }
}
