/*
 * Drives the all-replies screen. Each public method builds a request body, takes the matching
 * Observable from the model, composes it with RxUtils.load bound to the view and this presenter,
 * and subscribes with an ErrorHandleSubscriber, so failures go to the injected RxErrorHandler and
 * only successes reach onNext. Each success is reported as one view callback: comment list,
 * delete, reply or like. Posting and liking read the logged-in user from device storage under the
 * key "user", so it must be saved there first.
 */
package com.zenvevel.news.qiday.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.qiday.mvp.contract.AllReplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AllReplyPresenter @Inject
constructor(model: AllReplyContract.Model, rootView: AllReplyContract.View) : BasePresenter<AllReplyContract.Model, AllReplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryArticleCreationComment(articleId: Int, unionId: Int, page: Int) {
        val body = QueryArticleCreationCommentBody(articleId, unionId, page)
        // RxUtils.load has to unwrap NetResponse here, since the subscriber below is typed to
        // NetListExt rather than to the raw response.
        val observable = mModel.queryArticleCreationComment(body)
                .compose(RxUtils.load(mRootView, this))
        observable.subscribe(object : ErrorHandleSubscriber<NetListExt<ArticleCreationCommentE>>(mErrorHandler) {
            override fun onNext(commentE: NetListExt<ArticleCreationCommentE>) {
                mRootView.setCommentListSuc(commentE)
            }
        })
    }

    fun deleteComment(commentId: Int) {
        val body = DelCreationCommentBody(commentId)
        // The third argument to load is false here and in the reply upload, but is left out in the
        // query and like calls.
        mModel.delCreationCommentTree(body).compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.deleteSuccess()
                    }
                })
    }

    // Each optional argument defaults to 0 or an empty string, so a call with only content and
    // articleId still sends a full body with those defaults in the comment-id and respond-to
    // fields.
    fun uploadCreationComment(content: String, articleId: Int, commentIdUnion: Int = 0, commentIdToUnion: Int = 0,
                              commentRespondToAccountIdUnion: Int = 0, commentRespondToAccountName: String = "", commentRespondToAccountPic: String = "") {
        // The !! throws a NullPointerException when no user is stored, whereas the like method
        // returns quietly in that case.
        val user = DataHelper.getDeviceData(mApplication, "user") as LoginE?
        val accountId = user!!.account_id
        val accountName = user.account_nick_name
        val accountPic = user.account_pic
        // Arguments are positional: commentIdToUnion comes before commentIdUnion here, the reverse
        // of this method's parameter order.
        val body = UploadCreationCommentBody(articleId, content, 2, accountId, accountName, accountPic,
                commentRespondToAccountIdUnion, commentRespondToAccountName, commentRespondToAccountPic,
                commentIdToUnion, commentIdUnion)
        mModel.uploadCreationComment(body).compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(o: Any) {
                        mRootView.replySuccess()
                    }
                })
    }

    fun getCreationCommentLike(commentLikeCommentIdUnion: Int, isLike: Boolean) {
        // With no stored user, the method returns before any request is made, so the view gets no
        // callback.
        val user = DataHelper.getDeviceData(mApplication, "user") as LoginE? ?: return
        val observable: Observable<NetResponse<Any>>
        // Both branches build the same body; isLike only chooses the upload or delete endpoint,
        // and either success fires setCommentLikeSuc.
        if (isLike) {
            val body = CreationCommentLikeBody(comment_like_account_id_union = user.account_id, comment_like_comment_id_union = commentLikeCommentIdUnion)
            observable = mModel.uploadCreationCommentLike(body)
        } else {
            val body = CreationCommentLikeBody(comment_like_account_id_union = user.account_id, comment_like_comment_id_union = commentLikeCommentIdUnion)
            observable = mModel.delCreationCommentLike(body)
        }
        observable.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setCommentLikeSuc()
                    }
                })
    }
}
