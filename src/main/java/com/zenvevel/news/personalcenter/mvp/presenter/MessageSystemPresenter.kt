/*
 * Drives the system-message screen. Each method sends one model request through RxUtils.load and
 * subscribes with an ErrorHandleSubscriber built on the injected handler, then hands the result to
 * the view. Besides listing, marking read and deleting messages, it loads company info by uid and
 * companyId. No state is kept between calls.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.personalcenter.mvp.contract.MessageSystemContract
import com.zenvevel.news.task.entity.CompanyInfoE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class MessageSystemPresenter
@Inject
constructor(model: MessageSystemContract.Model, rootView: MessageSystemContract.View) :
	BasePresenter<MessageSystemContract.Model, MessageSystemContract.View>(model, rootView) {
	// Field-injected and needed by every subscriber below, so no request may run before injection.
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager

	// Only msgType and page go to the model, and the whole NetListExt, not just its items, is
	// passed to setMsg.
	fun queryMsgMessage(msgType: String, page: Int) {
		// The view must implement BaseListView or this cast throws ClassCastException; every
		// method except readMsgMessage(body) relies on the cast.
		mModel.queryMsgMessage(msgType, page)
			.compose(RxUtils.load(mRootView as BaseListView, this))
			.subscribe(object : ErrorHandleSubscriber<NetListExt<MsgMessageEntity>>(mErrorHandler) {
				override fun onNext(t: NetListExt<MsgMessageEntity>) {
					mRootView.setMsg(t)
				}
			})
	}

	// position stays local and tells the view which row to mark as read after success.
	fun readMsgMessage(messageId: Int, message_types: String, position: Int) {
		mModel.readMsgMessage(ReadMsgMessageBody(messageId, message_types))
			.compose(RxUtils.load(mRootView as BaseListView, this))
			.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
				override fun onNext(t: Any) {
					mRootView.haveRead(position)
				}
			})
	}

	fun delMsgMessage(messageIds: String, msgType: String) {
		mModel.delMsgMessage(messageIds, msgType)
			.compose(RxUtils.load(mRootView as BaseListView, this))
			.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
				override fun onNext(t: Any) {
					// The view receives true only when messageIds was an empty string.
					mRootView.delSuccess(messageIds.isEmpty())
				}
			})
	}

	fun readMsgMessage(body: ReadMsgMessageBody) {
		mModel.readMsgMessage(body)
			.compose(RxUtils.load(mRootView, this))
			.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
				// Errors go straight to handleError when the injected handler is an
				// ErrorHandlerFactory; otherwise the default subscriber path runs.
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

	// Both ids go to the model unchanged, and the returned CompanyInfoE is handed to the view
	// whole.
	fun getCompanyInfo(uid: String, companyId: String) {
		mModel.getCompanyInfo(uid, companyId)
			.compose(RxUtils.load(mRootView as BaseListView, this))
			.subscribe(object : ErrorHandleSubscriber<CompanyInfoE>(mErrorHandler) {
				override fun onNext(t: CompanyInfoE) {
					mRootView.setCompanyInfo(t)
				}
			})
	}
}
