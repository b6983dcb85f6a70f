/*
 * Drives a reply-thread screen. Each method builds a request object from its arguments and hands
 * it to the model. The returned stream goes through the shared RxUtils.load transformer, and the
 * outcome is reported to the view. Errors on every stream go to the injected RxErrorHandler
 * through ErrorHandleSubscriber. So onNext handles only success, and the view callbacks fire only
 * after a successful response.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.DelPmDataPdComment
import com.zenvevel.news.entity.RJJSJCommentList
import com.zenvevel.news.entity.RUploadJJSJComment
import com.zenvevel.news.entity.RUploadJJSJCommentLike
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.task.mvp.contract.JJSJAllReplayContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class JJSJAllReplayPresenter @Inject constructor(model: JJSJAllReplayContract.Model, rootView: JJSJAllReplayContract.View)
    : BasePresenter<JJSJAllReplayContract.Model, JJSJAllReplayContract.View>(model, rootView) {

    /**
     * Field-injected after construction. Every subscriber in this class is built with it, so
     * calling any method before injection fails on the uninitialized lateinit.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryCommentList(id: Int, commentId: Int) {
        // NetListExtFunc turns the model's response into the List<JJSJCommentListE> that the
        // subscriber receives.
        mModel.queryPmDataPdComment(RJJSJCommentList(id, commentId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<JJSJCommentListE>>(mErrorHandler) {
                    // Only the first element reaches the view. For example, a list [a, b] updates
                    // the view with a, while an empty list leaves the view unchanged.
                    override fun onNext(t: List<JJSJCommentListE>) {
                        if (t.isNotEmpty()) {
                            mRootView.updateCommentList(t[0])
                        }
                    }
                })
    }

    /**
     * pd_comment_id_to_union has no default and comes after the defaulted parameters. A caller
     * that skips replayAccountName or commentId must therefore pass it by name.
     */
    fun uploadComment(projectId: Int, comment: String, replayAccountName: String = "", commentId: Int = 0, pd_comment_id_to_union: Int) {
        mModel.uploadPmDataPdComment(RUploadJJSJComment(comment, replayAccountName, commentId, projectId, pd_comment_id_to_union))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.commentSuccess()
                    }
                })
    }

    fun deleteComment(commentId: Int) {
        // Unlike the other three calls, this one passes false as the third argument to
        // RxUtils.load.
        mModel.delPmDataPdCommentTree(DelPmDataPdComment(commentId))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.deleteSuccess()
                    }
                })
    }

    fun uploadCommentLike(commentId: Int, status: Int) {
        mModel.uploadPmDataPdCommentLike(RUploadJJSJCommentLike(commentId, status))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.likeSuccess()
                    }
                })
    }
}
