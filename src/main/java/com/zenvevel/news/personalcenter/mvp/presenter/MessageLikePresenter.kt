/*
 * Presents the like-message screen with the same request-then-callback flow as the comment
 * presenter, but without replying or liking. Each method sends one request through the injected
 * model and passes it through RxUtils.load with the view and this presenter. On success it calls a
 * single view method. Errors go to the injected RxErrorHandler, except when marking everything
 * read: that path first tests whether the handler is also an ErrorHandlerFactory.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.personalcenter.mvp.contract.MessageLikeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

/**
 * A simple [Presenter] subclass.（点赞）
 */
@ActivityScope
class MessageLikePresenter @Inject constructor(model: MessageLikeContract.Model, rootView: MessageLikeContract.View) : BasePresenter<MessageLikeContract.Model, MessageLikeContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction. Every subscriber here reports failures through
     * it, so no method may run before injection.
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
        // The page passes through unchanged, and the full NetListExt goes to the view.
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
        // Only the id and type reach the server. The position is held in the closure so that
        // haveRead can mark the right row after success.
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
        // Kept as Any so that onError can check at runtime whether it is an ErrorHandlerFactory.
        val handler: Any = mErrorHandler
        mModel.readMsgMessage(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.readAllMsgNotify()
                }

                // An ErrorHandlerFactory gets the throwable directly; any other handler type falls
                // back to the default ErrorHandleSubscriber error path.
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
     * 5.删除消息
     */
    fun delMsgMessage(message_ids: String, msgType: String) {
        mModel.delMsgMessage(message_ids, msgType)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // The flag is true only when message_ids is empty; any non-empty id string
                    // yields false.
                    mRootView.delSuccess(message_ids.length == 0)
                }
            })
    }

}
