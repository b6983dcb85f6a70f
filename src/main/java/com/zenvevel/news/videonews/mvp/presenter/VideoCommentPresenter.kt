/*
 * Turns comment actions on a video article into model requests and hands the results back to the
 * view. Every request is composed with RxUtils.load using the root view and this presenter, then
 * subscribed through an ErrorHandleSubscriber, so failures go to the injected error handler and
 * only successful emissions reach a view callback. Posting a comment and toggling a like read the
 * signed-in user stored under the "user" key, so these fields must be injected before any method
 * runs.
 */
package com.zenvevel.news.videonews.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.videonews.mvp.contract.VideoCommentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class VideoCommentPresenter @Inject constructor(model: VideoCommentContract.Model, rootView: VideoCommentContract.View) :
    BasePresenter<VideoCommentContract.Model, VideoCommentContract.View>(model, rootView) {
    /**
     * Shared by every subscriber below; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Used only as the context for reading the stored user.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Casting the view to BaseListView throws ClassCastException if the view does not implement
     * it; the whole list result goes to setCreationCommentCount.
     */
    fun queryCreationComment(articleId: Int) {
        mModel.queryCreationComment(articleId)
            .compose(RxUtils.load(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationCommentE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<CreationCommentE>) {
                    mRootView.setCreationCommentCount(t)
                }
            })
    }

    /**
     * Deletes through delCreationCommentTree; deleteSuccess runs only when the request emits, and
     * a failure produces no view callback.
     */
    fun deleteComment(commentId: Int) {
        mModel.delCreationCommentTree(DelCreationCommentBody(commentId))
            .compose(RxUtils.load(mRootView as BaseView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.deleteSuccess()
                }
            })
    }

    fun queryArticleCreationComment(articleId: Int, page: Int) {
        mModel.queryArticleCreationComment(articleId, page)
            .compose(RxUtils.load(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<ArticleCreationCommentE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<ArticleCreationCommentE>) {
                    mRootView.setCommentList(t)
                }
            })
    }

    /**
     * Callers without a reply target can omit the last five arguments, which are then sent as 0
     * and empty strings.
     */
    fun uploadCreationComment(content: String, articleId: Int, comment_respond_type: Int,
                              commentIdUnion: Int = 0,
                              commentIdToUnion: Int = 0,
                              commentRespondToAccountIdUnion: Int = 0,
                              commentRespondToAccountName: String = "",
                              commentRespondToAccountPic: String = ""
    ) {
        // A non-null cast, so this throws when no user is stored, unlike the nullable read in
        // getCreationCommentLike.
        val mUser = DataHelper.getDeviceData(mApplication, "user") as LoginE
        val account_id = mUser.account_id
        val account_nick_name = mUser.account_nick_name
        val account_pic = mUser.account_pic
        // Arguments are positional, so their order must match the body's constructor: the
        // reply-target account fields come before commentIdToUnion and commentIdUnion.
        val creationCommentBody = UploadCreationCommentBody(
            articleId,content,comment_respond_type,account_id,account_nick_name,account_pic,
            commentRespondToAccountIdUnion,commentRespondToAccountName,commentRespondToAccountPic,
            commentIdToUnion,commentIdUnion
        )
        mModel.uploadCreationComment(creationCommentBody)
            .compose(RxUtils.load(mRootView as BaseView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.replySuccess()
                }
            })
    }

    /**
     * isLike picks between adding and removing the like; with no stored user nothing is sent.
     */
    fun getCreationCommentLike(commentLikeCommentIdUnion: Int, isLike: Boolean) {
        val userE = DataHelper.getDeviceData(mApplication, "user") as LoginE?
        userE?.run {
            // Only the account and comment ids are set; the other fields keep their defaults
            val observable = if (isLike) {
                mModel.uploadCreationCommentLike(CreationCommentLikeBody(comment_like_account_id_union = account_id, comment_like_comment_id_union = commentLikeCommentIdUnion))
            } else {
                mModel.delCreationCommentLike(CreationCommentLikeBody(comment_like_account_id_union = account_id, comment_like_comment_id_union = commentLikeCommentIdUnion))
            }

            // Inside run the receiver is the user, so the presenter has to be named explicitly
            // here.
            observable.compose(RxUtils.load(mRootView as BaseListView, this@VideoCommentPresenter))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Success needs no view update; errors still reach mErrorHandler.
                    override fun onNext(t: Any) {
                    }
                })
        }
    }

}
