/*
 * Drives a detail screen for one creation article. Each public method sends one request through
 * the injected Model, composes it with RxUtils.load bound to the view and this presenter, and
 * subscribes with an ErrorHandleSubscriber, so failures go to mErrorHandler. Successful results
 * return through callbacks on mRootView, though several write requests ignore their result. The
 * like and comment methods also read the signed-in user from device storage through mApplication,
 * so that entry must exist before they are called. The presenter keeps no request state of its own
 * between calls.
 */
package com.zenvevel.news.videonews.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.videonews.mvp.contract.VNeswDetailSingleContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Built by dependency injection with the Model and View. The three lateinit fields are filled by
 * member injection after construction, so they cannot be used inside the constructor.
 */
@ActivityScope
class VNeswDetailSinglePresenter @Inject constructor(model: VNeswDetailSingleContract.Model, rootView: VNeswDetailSingleContract.View)
    : BasePresenter<VNeswDetailSingleContract.Model, VNeswDetailSingleContract.View>(model, rootView) {
    /**
     * Every ErrorHandleSubscriber below is built with this handler, so it receives the errors from
     * all requests.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Context passed to DataHelper.getDeviceData when reading the stored "user" LoginE.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Hands only the result payload of the response to setDetail, not the NetListExt wrapper.
     */
    fun queryCreationArticleDetail(articleId: Int) {
        mModel.queryCreationArticleDetail( articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticleDetailE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CreationArticleDetailE>) {
                        mRootView.setDetail(t.result)
                    }
                })
    }

    /**
     * Unlike queryCreationArticleDetail, this passes the whole NetListExt to setCommentList. The
     * page value is forwarded to the Model unchanged.
     */
    fun queryArticleCreationComment(articleId: Int, page: Int) {
        mModel.queryArticleCreationComment(articleId, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ArticleCreationCommentE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ArticleCreationCommentE>) {
                        mRootView.setCommentList(t)
                    }
                })
    }

    /**
     * show defaults to false and is passed unchanged to setCreationCommentCount along with the
     * response; the presenter itself does not read it.
     */
    fun queryCreationComment(articleId: Int, show: Boolean = false) {
        mModel.queryCreationComment(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationCommentE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CreationCommentE>) {
                        mRootView.setCreationCommentCount(t, show)
                    }
                })
    }


    /**
     * Calls deleteSuccess only when the request emits. Like uploadCreationComment, it passes false
     * as the third argument to RxUtils.load, while the other requests use the two-argument form.
     */
    fun deleteComment(commentId: Int) {
        mModel.delCreationCommentTree(DelCreationCommentBody(commentId))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.deleteSuccess()
                    }
                })
    }


    /**
     * isLike chooses the request: true sends uploadCreationCommentLike and false sends
     * delCreationCommentLike. Both get the same body of 0, the stored account_id and the comment
     * id. If no LoginE is stored under "user", the !! throws before any request is made.
     */
    fun getCreationCommentLike(commentLikeCommentIdUnion: Int, isLike: Boolean) {
        val loginE = DataHelper.getDeviceData(mApplication, "user") as LoginE?
        (if (isLike) mModel.uploadCreationCommentLike(
                CreationCommentLikeBody(0, loginE!!.account_id, commentLikeCommentIdUnion)
        ) else mModel.delCreationCommentLike(
                CreationCommentLikeBody(0, loginE!!.account_id, commentLikeCommentIdUnion)
        ))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // No view callback follows a like change; errors still reach mErrorHandler.
                    override fun onNext(t: Any) {

                    }
                })
    }

    /**
     * Success is not reported to the view here, whereas delCreationArticleFavorite calls
     * collectionCancel.
     */
    fun uploadCreationArticleFavorite(articleId: Int) {
        mModel.uploadCreationArticleFavorite(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                    }
                })
    }

    fun delCreationArticleFavorite(articleId: Int) {
        mModel.delCreationArticleFavorite(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.collectionCancel()
                    }
                })
    }

    /**
     * Both praise methods forward articleId and accountIdUnion unchanged and notify the view of
     * nothing on success.
     */
    fun delCreationArticlePrise(articleId: Int, accountIdUnion: Int) {
        mModel.delCreationArticlePrise(articleId, accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {

                    }
                })
    }

    fun uploadCreationArticlePrise(articleId: Int, accountIdUnion: Int) {
        mModel.uploadCreationArticlePrise(articleId, accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {

                    }
                })
    }


    /**
     * Builds the comment from the stored LoginE's account_id, account_nick_name and account_pic,
     * plus the reply target fields, which default to 0 and empty strings. The body takes
     * commentIdToUnion before commentIdUnion. For example, commentIdUnion = 5 and commentIdToUnion
     * = 9 put 9 in the tenth constructor slot and 5 in the eleventh.
     */
    fun uploadCreationComment(content: String, articleId: Int, comment_respond_type: Int, commentIdUnion: Int = 0, commentIdToUnion: Int = 0, commentRespondToAccountIdUnion: Int = 0, commentRespondToAccountName: String = "", commentRespondToAccountPic: String = "") {
        val loginE = DataHelper.getDeviceData(mApplication, "user") as LoginE?
        val accountId = loginE!!.account_id
        val accountNickName = loginE.account_nick_name
        val accountPic = loginE.account_pic
        val body = UploadCreationCommentBody(articleId, content, comment_respond_type,
                accountId, accountNickName, accountPic, commentRespondToAccountIdUnion,
                commentRespondToAccountName, commentRespondToAccountPic, commentIdToUnion, commentIdUnion)


        mModel.uploadCreationComment(body)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.replySuccess()
                    }
                })
    }


    /**
     * delStaffFan and uploadStaffFan form a pair. Each forwards accountIdUnion and, on success,
     * calls focusCancel or focusSuccess respectively.
     */
    fun delStaffFan(accountIdUnion: Int) {
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusCancel()
                    }
                })
    }

    fun uploadStaffFan(accountIdUnion: Int) {
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusSuccess()
                    }
                })
    }

}
