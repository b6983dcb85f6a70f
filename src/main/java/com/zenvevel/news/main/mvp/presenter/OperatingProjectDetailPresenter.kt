/*
 * Drives the operating-project detail screen. Each public method builds a request from its
 * arguments, calls the matching model method, and passes the stream through RxUtils.load with the
 * view and this presenter. It then reports success by calling one view callback from onNext.
 * Failures go to the injected RxErrorHandler through ErrorHandleSubscriber, so the view gets no
 * success callback for them. Apart from its injected collaborators, the presenter keeps no state
 * between calls, and the methods can be called in any order.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.DelPmDataPdComment
import com.zenvevel.news.entity.RJJSJCommentList
import com.zenvevel.news.entity.RUploadJJSJComment
import com.zenvevel.news.entity.RUploadJJSJCommentLike
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.main.mvp.contract.OperatingProjectDetailContract
import com.zenvevel.news.task.entity.TunnelDetailE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OperatingProjectDetailPresenter @Inject constructor(model: OperatingProjectDetailContract.Model, rootView: OperatingProjectDetailContract.View) :
        BasePresenter<OperatingProjectDetailContract.Model, OperatingProjectDetailContract.View>(model, rootView) {

    /**
     * Field injection fills these after the constructor runs. Because they are lateinit, reading
     * one before injection throws UninitializedPropertyAccessException, and every subscriber below
     * reads mErrorHandler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * All three arguments default to null and are forwarded unchanged, so the model receives nulls
     * when a caller leaves them out.
     */
    fun getTunnelInfo(project_id: String? = null, locLatitude: String? = null, locLongitude: String? = null) {
        mModel.getTunnelInfo(project_id, locLatitude, locLongitude)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<TunnelDetailE>(mErrorHandler) {
                override fun onNext(t: TunnelDetailE) {
                    mRootView.updateTunnelInfo(t)
                }
            })
    }

    fun queryCommentList(id: Int, page: Int) {
        // Only id and page vary here; the second argument is always 0 and the last is always 10.
        val queryCommentList = RJJSJCommentList(id, 0, page, 10)
        mModel.queryPmDataPdComment(queryCommentList)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<JJSJCommentListE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<JJSJCommentListE>) {
                    mRootView.updateCommentList(t)
                }
            })
    }

    fun deleteComment(commentId: Int) {
        // This is the only call that passes false as the third argument to RxUtils.load; the other
        // methods use its two-argument form.
        mModel.delPmDataPdCommentTree(DelPmDataPdComment(commentId))
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.deleteSuccess()
                }
            })
    }

    /**
     * pd_comment_id_to_union has no default and follows defaulted parameters, so a caller that
     * skips replayAccountName or commentId must pass it by name. The request takes projectId
     * fourth rather than first, so its argument order differs from this signature.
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

    fun uploadCommentLike(commentId: Int, status: Int) {
        // commentId and status are forwarded as is, and likeSuccess runs only when the call emits,
        // not when it fails.
        mModel.uploadPmDataPdCommentLike(RUploadJJSJCommentLike(commentId, status))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.likeSuccess()
                }
            })
    }

}
