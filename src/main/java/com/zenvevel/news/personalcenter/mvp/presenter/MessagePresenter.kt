/*
 * Drives the message screen. Each method sends one model request through RxUtils.load with the
 * view and this presenter. It then subscribes with an ErrorHandleSubscriber built on the injected
 * error handler. On success the view gets a list, a count, a row marked read, an all-read notice
 * or a delete result. No state is kept between calls.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.personalcenter.mvp.contract.MessageContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class MessagePresenter
@Inject
constructor(model: MessageContract.Model, rootView: MessageContract.View) :
	BasePresenter<MessageContract.Model, MessageContract.View>(model, rootView) {
	// Field-injected and used by every subscriber here, so a request made before injection throws
	// UninitializedPropertyAccessException.
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager

	//messageStatus 为 0 时返回列表，否则按 countType 返回数量：1 消息  2 评论消息  3 系统消息
	fun queryMsgMessage(message_types: String, page: Int, messageStatus: Int = 0, countType: Int) {
		mModel.queryMsgMessage(message_types, page, messageStatus)
			.compose(RxUtils.load(mRootView, this))
			.subscribe(object : ErrorHandleSubscriber<NetListExt<MsgMessageEntity>>(mErrorHandler) {
				override fun onNext(t: NetListExt<MsgMessageEntity>) {
					if (messageStatus == 0) mRootView.setMsgList(t)
					else when (countType) {
						1 -> mRootView.setMsgCount(t.total_count)
						2 -> mRootView.setCommentMsgCount(t.total_count)
						3 -> mRootView.setSysMsgCount(t.total_count)
					}
				}
			})
	}

	// position never reaches the server; it only tells the view which row to mark once the call
	// succeeds.
	fun readMsgMessage(messageId: Int, message_types: String, position: Int) {
		mModel.readMsgMessage(ReadMsgMessageBody(messageId, message_types))
			.compose(RxUtils.load(mRootView, this))
			.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
				override fun onNext(t: Any) {
					mRootView.haveRead(position)
				}
			})
	}

	fun readMsgMessage(body: ReadMsgMessageBody) {
		mModel.readMsgMessage(body)
			.compose(RxUtils.load(mRootView, this))
			.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
				// If the injected handler is also an ErrorHandlerFactory, the error goes straight
				// to its handleError; otherwise the default subscriber handling runs.
				override fun onError(t: Throwable) {
					val handler: Any = mErrorHandler
					if (handler is ErrorHandlerFactory) handler.handleError(t)
					else super.onError(t)
				}

				override fun onNext(t: Any) {
					mRootView.readAllMsgNotify()
				}
			})
	}

	// mRootView must implement BaseListView, or the cast throws ClassCastException before the
	// request is subscribed.
	fun delMsgMessage(messageIds: String, msgType: String) {
		mModel.delMsgMessage(messageIds, msgType)
			.compose(RxUtils.load(mRootView as BaseListView, this))
			.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
				override fun onNext(t: Any) {
					// The flag passed to the view is true only when messageIds was an empty
					// string.
					mRootView.delSuccess(messageIds.isEmpty())
				}
			})
	}
}
