/*
 * Connects the video news detail screen to its model. Each public method starts one request on
 * mModel, passes it through RxUtils.load with the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber that sends failures to mErrorHandler. Successful results go back to the
 * view through contract callbacks such as comment lists, article lists, and follow, favourite and
 * reply confirmations. The comment-like and comment-posting methods first read the signed-in
 * account from device data under the "user" key. Apart from the injected dependencies, no state is
 * kept between calls.
 */
package com.zenvevel.news.videonews.mvp.presenter

import android.app.Application
import android.content.Context
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.videonews.mvp.contract.VNewsDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The presenter is scoped to one activity, so each detail screen gets its own instance bound to
 * that screen's view.
 */
@ActivityScope
class VNewsDetailPresenter @Inject
constructor(model: VNewsDetailContract.Model, rootView: VNewsDetailContract.View)
    : BasePresenter<VNewsDetailContract.Model, VNewsDetailContract.View>(model, rootView) {
    // Field injection fills these after construction, so they must not be read inside the
    // constructor.
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    // Unfollows the given account and calls focusCancel on the view only when the server reports
    // success.
    fun delStaffFan(accountIdUnion: Int){
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.focusCancel()
                    }

                })
    }

    // Follows the given account. It mirrors delStaffFan, and focusSuccess runs only after success.
    fun uploadStaffFan(accountIdUnion: Int){
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.focusSuccess()
                    }

                })
    }

    // Loads one page of comments for the article and hands the whole NetListExt to setCommentList,
    // so the view decides how to merge pages.
    fun queryArticleCreationComment(articleId: Int, page: Int){
        mModel.queryArticleCreationComment(articleId, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ArticleCreationCommentE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<ArticleCreationCommentE>) {
                        mRootView.setCommentList(t)
                    }

                })
    }

    // Removes the current account's like from the article. The view is not updated on success, and
    // errors go only to mErrorHandler.
    fun delCreationArticlePrise(articleId: Int,accountIdUnion: Int){
        mModel.delCreationArticlePrise(articleId, accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {

                    }

                })
    }
    fun uploadCreationArticlePrise(articleId: Int,accountIdUnion: Int){
        mModel.uploadCreationArticlePrise(articleId, accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {

                    }

                })
    }
    // Adds the article to favourites, and a success does not update the view.
    fun uploadCreationArticleFavorite(articleId: Int){
        mModel.uploadCreationArticleFavorite(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {

                    }

                })
    }
    // Removes the favourite, and a success calls collectionCancel.
    fun delCreationArticleFavorite(articleId: Int){
        mModel.delCreationArticleFavorite(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.collectionCancel()
                    }

                })
    }
    // The page of articles for this menu and label goes to setDataList, the same sink used by
    // querySingleVideo.
    fun queryLabelArticle(menuIdUnion: Int,labelIdUnion: Int,page: Int,context: Context){
        mModel.queryLabelArticle(menuIdUnion, labelIdUnion, page, context)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LabelArticleE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<LabelArticleE>) {
                        mRootView.setDataList(t)
                    }

                })
    }

    // isLike selects the request: true sends uploadCreationCommentLike and false sends
    // delCreationCommentLike, and both carry the same body. For example, with isLike false and
    // comment 42, delCreationCommentLike is called with the body (0, the account id, 42).
    fun getCreationCommentLike(commentLikeCommentIdUnion: Int,isLike: Boolean){
        // The cast needs a LoginE stored under "user". If the entry is null or another type, the
        // cast throws before any request is made.
        val userInfo = DataHelper.getDeviceData(mApplication, "user") as LoginE
        val observable = if (isLike){
            mModel.uploadCreationCommentLike(CreationCommentLikeBody(0, userInfo.account_id,commentLikeCommentIdUnion))
        } else mModel.delCreationCommentLike(CreationCommentLikeBody(0, userInfo.account_id, commentLikeCommentIdUnion))
        observable.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {

                    }

                })
    }

    // A single-video query delivers its result through setDataList, so the view handles it like a
    // label article page.
    fun querySingleVideo(articleId: Int,rule: Int){
        mModel.querySingleVideo(articleId, rule)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LabelArticleE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<LabelArticleE>) {
                        mRootView.setDataList(t)
                    }

                })
    }

    // The body combines the comment text and type with the stored account's id, nickname and
    // picture. This method calls RxUtils.load with an extra false argument, which the other
    // methods leave out.
    fun uploadCreationComment(content: String,articleId: Int,comment_respond_type: Int){
        val userInfo = DataHelper.getDeviceData(mApplication, "user") as LoginE
        val body = UploadCreationCommentBody(articleId, content, comment_respond_type, userInfo.account_id,
                userInfo.account_nick_name, userInfo.account_pic)
        mModel.uploadCreationComment(body)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // replySuccess fires only after the upload succeeds.
                        mRootView.replySuccess()
                    }
                })
    }

}
