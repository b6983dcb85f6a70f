/*
 * Loads an article's detail, comments, comment count, related articles and popular videos, and
 * sends comment, like, favorite, follow, share and ad-access requests for it. Each method follows
 * the same path: it asks mModel for an Observable, passes it through RxUtils.load with the view
 * and this presenter, and subscribes with an ErrorHandleSubscriber so that failures go to
 * mErrorHandler. On success, most methods hand the result to a matching mRootView callback.
 * Requests run on their own and share no state beyond the injected fields and the logged-in user,
 * which is read from DataHelper device data under "user".
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.entity.RelatedArticleE
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.main.mvp.contract.MainDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Scoped to the activity, so one instance serves a single screen; the model and view come in
 * through the constructor, while the fields below are injected afterwards.
 */
@ActivityScope
class MainDetailPresenter @Inject constructor(model: MainDetailContract.Model, rootView: MainDetailContract.View)
    : BasePresenter<MainDetailContract.Model, MainDetailContract.View>(model, rootView) {

    /**
     * lateinit fields are set by injection after construction, so calling any request method
     * before injection throws UninitializedPropertyAccessException once the subscriber is built.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The detail arrives wrapped in NetListExt and is passed to setDetail as it is, with no
     * unpacking here.
     */
    fun queryCreationArticleDetail(articleId: Int) {
        mModel.queryCreationArticleDetail(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticleDetailE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CreationArticleDetailE>) {
                        mRootView.setDetail(t)
                    }
                })
    }

    /**
     * page is passed through unchanged, so the caller tracks paging; each response goes to
     * setCommentList, and the view decides whether to append or replace.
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
     * Fetches the comment list but delivers it to setCreationCommentCount, so the view derives the
     * count from the returned list.
     */
    fun queryCreationComment(articleId: Int) {
        mModel.queryCreationComment(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationCommentE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CreationCommentE>) {
                        mRootView.setCreationCommentCount(t)
                    }
                })
    }

    fun queryRelatedArticle(articleId: Int) {
        mModel.queryRelatedArticle(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<RelatedArticleE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<RelatedArticleE>) {
                        mRootView.setRelatedArticle(t)
                    }
                })
    }

    /**
     * The reply-target parameters default to 0 and an empty string. A top-level comment such as
     * uploadCreationComment("hi", 12, 0) therefore sends 0 for both comment ids and the target
     * account id, and empty strings for the target name and picture.
     */
    fun uploadCreationComment(
            content: String,
            articleId: Int,
            comment_respond_type: Int,
            commentIdUnion: Int = 0,
            commentIdToUnion: Int = 0,
            commentRespondToAccountIdUnion: Int = 0,
            commentRespondToAccountName: String = "",
            commentRespondToAccountPic: String = "") {
        // The logged-in user is read fresh on every call, so a logout takes effect at once; the
        // cast expects the stored value to be a LoginE or null.
        val user = DataHelper.getDeviceData(mApplication, "user") as LoginE?
        if (user == null) {
            // With no stored user, a login prompt toast is shown and nothing is sent.
            ToastUtil.show(mApplication, "请先登录")
            return
        }
        val account_id_union = user.account_id
        val account_nick_name = user.account_nick_name
        val account_pic = user.account_pic

        // Arguments are positional, so their order must match the UploadCreationCommentBody
        // constructor; swapping the two trailing comment ids would send them in each other's
        // place.
        val body = UploadCreationCommentBody(
                articleId,//文章id
                content,//评论内容
                comment_respond_type,//评论响应的类型（0：创作文章评论 1：创作文章评论回复）
                account_id_union,//评论人ID
                account_nick_name, //评论人昵称
                account_pic,//评论人图像

                commentRespondToAccountIdUnion,//被回复人评论用户ID
                commentRespondToAccountName,  //被回复人评论用户昵称
                commentRespondToAccountPic,   //被回复人评论用户头像

                commentIdToUnion,//评论响应的对象（若为一级评论则为空，若为点击查看更过的二级评论中的下级回复，则为上级评论的id）
                commentIdUnion//被评论对象（若为一级评论则为空，若为点击查看更过的二级评论中的下级回复，则为上级评论的id）
        )
        // Unlike the queries, this call passes false as the third argument to RxUtils.load.
        mModel.uploadCreationComment(body)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        mRootView.replySuccess()
                    }
                })
    }

    fun deleteComment(commentId: Int) {
        // Only the comment id is set by name in the body; the request is sent to the model's
        // tree-delete endpoint, and on success deleteSuccess tells the view.
        mModel.delCreationCommentTree(DelCreationCommentBody(comment_id = commentId))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        mRootView.deleteSuccess()
                    }
                })
    }

    fun queryPopularVideo() {
        // Fixed arguments 0 and 5 go into the body, so this method cannot change them.
        mModel.queryPopularVideo(QueryPopularVideoBody(0, 5))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PopularVideoE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PopularVideoE>) {
                        mRootView.setQueryPopularVideo(t)
                    }
                })
    }

    /**
     * The response value is ignored; the view gets no callback, so any change to the prise state
     * on screen has to be made by the caller.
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
     * 文章评论点赞
     */
    fun getCreationCommentLike(commentLikeCommentIdUnion: Int, isLike: Boolean) {
        // With no logged-in user this returns silently, with no toast, unlike
        // uploadCreationComment.
        val user = DataHelper.getDeviceData(mApplication, "user") as LoginE? ?: return

        // isLike picks the endpoint: true adds the like and false removes it. Both branches build
        // the same body from the user id and the comment id, so one subscriber serves both.
        val likeRequest: Observable<NetResponse<Any>> = if (isLike) {
            val creationCommentLikeBody = CreationCommentLikeBody(comment_like_account_id_union = user.account_id, comment_like_comment_id_union = commentLikeCommentIdUnion)
            mModel.uploadCreationCommentLike(creationCommentLikeBody)
        } else {
            val creationCommentLikeBody = CreationCommentLikeBody(comment_like_account_id_union = user.account_id, comment_like_comment_id_union = commentLikeCommentIdUnion)
            mModel.delCreationCommentLike(creationCommentLikeBody)
        }
        likeRequest
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The same callback fires for liking and unliking, so the view must
                        // remember which action it asked for.
                        mRootView.setCommentLikeSuc()
                    }

                })

    }

    /**
     * 上传文章的收藏
     */
    fun uploadCreationArticleFavorite(articleId: Int) {
        // Adding a favorite triggers no view callback, while removing one calls collectionCancel.
        mModel.uploadCreationArticleFavorite(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                    }
                })
    }

    /**
     * 删除文章的收藏
     */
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
     * 取消关注
     */
    fun delStaffFan(accountIdUnion: Int) {
        // Unfollowing and following report through different callbacks, focusCancel and
        // focusSuccess.
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusCancel()
                    }
                })
    }

    /**
     * 关注
     */
    fun uploadStaffFan(accountIdUnion: Int) {
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusSuccess()
                    }
                })
    }

    fun uploadSponsorAdAccess(adAccessAdId: Int, adAccessAdPos: Int) {
        // The device token is read from Constans when the call is made and sent along with the ad
        // id and position.
        mModel.uploadSponsorAdAccess(adAccessAdId, adAccessAdPos, Constans.devicetoken)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                    }
                })
    }

    fun uploadCreationArticleShare(article_id_union: Int) {
        // The share is recorded on the server, and the returned NetListExt is discarded.
        mModel.uploadCreationArticleShare(article_id_union)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                    }
                })
    }

}
