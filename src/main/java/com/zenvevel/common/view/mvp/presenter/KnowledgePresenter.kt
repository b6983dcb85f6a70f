/*
 * Loads past and new conversation messages and submits questions. Each query runs a model stream
 * through the shared RxUtils load transformer, then subscribes once with a subscriber bound to the
 * injected error handler, so failures go to that handler and not to the caller.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.MessageE
import com.zenvevel.common.view.mvp.contract.KnowledgeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class KnowledgePresenter @Inject constructor(model: KnowledgeContract.Model, rootView: KnowledgeContract.View) :
    BasePresenter<KnowledgeContract.Model, KnowledgeContract.View>(model, rootView) {
    /**
     * Field-injected after construction; reading it before injection completes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The defaults pass page 1 with 10 items per page; each emitted MessageE goes unchanged to
     * returnMsg.
     */
    fun queryOldConservation(page: Int = 1, pageSize: Int = 10) {
        // The safe call skips subscribing when compose returns null.
        mModel.getOldConservation(page, pageSize).compose(RxUtils.load(mRootView, this, false))?.subscribe(object : ErrorHandleSubscriber<MessageE>(mErrorHandler) {
            override fun onNext(t: MessageE) {
                mRootView.returnMsg(t)
            }
        })
    }

    fun queryNewConservation() {
        mModel.getNewConservation().compose(RxUtils.load(mRootView, this, false))?.subscribe(object : ErrorHandleSubscriber<MessageE>(mErrorHandler) {
            override fun onNext(t: MessageE) {
                mRootView.returnMsg(t)
            }
        })
    }

    fun queryAnswer(question: String, conversationId: String) {
        mModel.getAnswer(question, conversationId).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                }

                // Uses the factory directly when the injected handler also implements
                // ErrorHandlerFactory, and otherwise falls back to the subscriber's default error
                // path.
                override fun onError(t: Throwable) {
                    if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                        (mErrorHandler as Any as ErrorHandlerFactory).handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }
}
