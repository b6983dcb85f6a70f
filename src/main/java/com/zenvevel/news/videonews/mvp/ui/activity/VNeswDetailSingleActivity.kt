/*
 * Shows one video article by its id: the detail, the comment list and the comment count each come
 * from a presenter request, and the presenter answers through the View callbacks here (setDetail,
 * setCommentList, setCreationCommentCount and the success hooks). setDetail stores the article in
 * entity, and the click handlers, share callbacks and recommend animation read it back with !!, so
 * they expect it to be loaded first. Comments are paged through page and pageCount: page 0
 * rebuilds commentList and later pages append to it. Both the "like" list and the bottom comment
 * sheet show commentList, and commentMode switches the toolbar between its normal look and its
 * comment-sheet look through setStateTitle.
 */
package com.zenvevel.news.videonews.mvp.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CommentRespondInfo
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.main.mvp.ui.adapter.CommentDetailAdapter
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.qiday.mvp.ui.activity.AllReplyActivity
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.videonews.di.component.DaggerVNeswDetailSingleComponent
import com.zenvevel.news.videonews.di.module.VNeswDetailSingleModule
import com.zenvevel.news.videonews.mvp.contract.VNeswDetailSingleContract
import com.zenvevel.news.videonews.mvp.presenter.VNeswDetailSinglePresenter
import com.zenvevel.news.videonews.mvp.ui.adapter.VNewsLikeAdapter
import com.zenvevel.news.videonews.mvp.ui.widget.ChildRecyclerView
import com.zenvevel.news.videonews.mvp.ui.widget.RollUpLinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

/**
 * The contract View methods are the presenter's way back into this screen, and the two adapter
 * listeners handle likes on replies and on top-level comments in the sheet.
 */
@SuppressLint("NewApi")
class VNeswDetailSingleActivity : IBaseActivity<VNeswDetailSinglePresenter>(), VNeswDetailSingleContract.View, CommentDetailAdapter.OnLikeCallBack, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set from the "article_id" intent extra, or 0 when the extra is missing; every presenter call
     * on this screen is keyed by it.
     */
    @JvmField
    var articleId: Int = 0

    /**
     * This activity is passed into the module as the contract View, and injection supplies the
     * mPresenter used by every request below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVNeswDetailSingleComponent
            .builder()
            .appComponent(appComponent)
            .vNeswDetailSingleModule(VNeswDetailSingleModule(this))
            .build()
            .inject(this)
    }

    /**
     * The returned id is the layout that all the findViewById lookups in this class search.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_item_vnews
    }

    @SuppressLint("AutoDispose")
    override fun initData(savedInstanceState: Bundle?) {
        articleId = intent.getIntExtra("article_id", 0)
        // Answered by setDetail, which fills entity and the header, player and web view.
        mPresenter?.queryCreationArticleDetail(articleId)
        // Answered by setCommentList; page is expected to be 0 here, so that branch also sets
        // pageCount.
        mPresenter?.queryArticleCreationComment(articleId, page)
        // Unlike btnClick, this count query passes no true flag, and that flag is what asks
        // setCreationCommentCount to open the sheet.
        mPresenter?.queryCreationComment(articleId)

        findViewById<BaseWebView>(R.id.webViewContent).initWebView(window)
        // The layout manager is given the recycler it drives as well as the context.
        findViewById<ChildRecyclerView>(R.id.listViewLike).layoutManager = RollUpLinearLayoutManager(this, findViewById(R.id.listViewLike))
        // Likes in this list go straight to the presenter, without the local count change that
        // onLike and onItemChildClick make.
        vNewsLikeAdapter = VNewsLikeAdapter(object : VNewsLikeAdapter.OnCreationCommentLike {
            override fun onLike(commentId: Int, isLike: Boolean) {
                mPresenter?.getCreationCommentLike(commentId, isLike)
            }
        })
        findViewById<ChildRecyclerView>(R.id.listViewLike).adapter = vNewsLikeAdapter
        // commentList is still empty here; setCommentList hands the adapter the loaded list later.
        vNewsLikeAdapter?.setNewData(commentList)
        // Starts out of comment mode: white toolbar, dark icons, author row shown.
        setStateTitle(commentMode)
    }

    override fun finish() {
        // Every finish that goes through this override reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK) //用来返回到上一个Activity
        super.finish()
    }

    /**
     * The count label is always refreshed. With show true, a bottom sheet is built, and its
     * recycler and adapter are kept in commentRecycler and commentAdapter so setCommentList and
     * onItemChildClick can reach them after the sheet is open.
     */
    override fun setCreationCommentCount(netListExt: NetListExt<CreationCommentE>, show: Boolean) {
        findViewById<TextView>(R.id.tvComment).text = netListExt.total_count.toString()
        if (show) {
            DialogUtil.showCustomDialog(this, R.layout.news_dialog_comment, object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    val titleView = layer.getView<TextView>(R.id.titleTv)
                    commentRecycler = layer.getView(R.id.commentRecycler)
                    // The input row starts a top-level comment, sent as type 1 with no reply ids,
                    // unlike the type 2 replies below.
                    layer.getView<RelativeLayout>(R.id.layoutComment).setOnClickListener {
                        DialogUtil.showCommentDialog(this@VNeswDetailSingleActivity, object : DialogUtil.OnDetermineListener {
                            override fun onDetermine(content: String) {
                                mPresenter?.uploadCreationComment(content, articleId, 1)
                            }
                        })
                    }
                    // For example, a total_count of 12 gives the title "12条评论".
                    titleView.text = netListExt.total_count.toString() + "条评论"

                    // A reply is sent as type 2 along with the target comment ids and the account
                    // being answered, and the input dialog hint reads "回复：" plus that name.
                    commentAdapter = CommentDetailAdapter(object : CommentDetailAdapter.OnReplyCallback {
                        override fun onReply(comment_id_union: Int, comment_id_to_union: Int, comment_respond_to_account_id_union: Int, comment_respond_to_account_name: String, comment_respond_to_account_pic: String) {
                            DialogUtil.showCommentDialog(this@VNeswDetailSingleActivity, object : DialogUtil.OnDetermineListener {
                                override fun onDetermine(content: String) {
                                    mPresenter?.uploadCreationComment(content, articleId, 2, comment_id_union, comment_id_to_union,
                                        comment_respond_to_account_id_union, comment_respond_to_account_name, comment_respond_to_account_pic)
                                }
                            }, String.format("回复：%s", comment_respond_to_account_name))
                        }

                        // Deletes only after the confirm dialog; on success deleteSuccess reloads
                        // the list from page 0.
                        override fun onDelete(comment_id: Int) {
                            DialogUtil.showAskDialog(this@VNeswDetailSingleActivity, "确认删除评论？", object : DialogUtil.ConfirmListener {
                                override fun onConfirm() {
                                    mPresenter?.deleteComment(comment_id)
                                }
                            })
                        }
                    }, this@VNeswDetailSingleActivity)
                    // A copy: setCommentList appends a later page to commentList and to the sheet.
                    commentAdapter?.setNewData(commentList.toMutableList())
                    // Child clicks in the sheet go to onItemChildClick, which reads the tapped
                    // item from commentAdapter.
                    commentAdapter?.setOnItemChildClickListener(this@VNeswDetailSingleActivity)
                    commentRecycler?.init(LinearLayoutManager(this@VNeswDetailSingleActivity), commentAdapter!!, null, object : RefreshRecyclerView.OnLoadMoreCallBack {
                        override fun onLoadMore() {
                            // page is zero-based: with pageCount 3, pages 0, 1 and 2 can load; at
                            // page 2, 2 + 1 >= 3, so the list is marked as finished instead of
                            // asking for page 3.
                            if (page + 1 >= pageCount) {
                                commentRecycler?.setNoMore()
                            } else {
                                page++
                                mPresenter?.queryArticleCreationComment(articleId, page)
                            }
                        }
                    }, false, emptyTag = "no_comment")
                }
            }, R.color.transparent, true, true, Gravity.BOTTOM, DialogUtil.getUnifyAnimatorBottom(), object : Layer.OnDismissListener {
                // Leaving the sheet ends comment mode and restores the normal toolbar look.
                override fun onDismissing(layer: Layer) {
                    commentMode = false
                    setStateTitle(commentMode)
                }

                override fun onDismissed(layer: Layer) {
                }
            }, R.id.cancelImg)

        }


    }

    /**
     * Resetting page to 0 makes setCommentList replace the list and reload pageCount instead of
     * appending.
     */
    override fun deleteSuccess() {
        page = 0
        mPresenter?.queryArticleCreationComment(articleId, page)
    }

    /**
     * Only the first element is used; an empty list returns before entity is assigned.
     */
    override fun setDetail(list: List<CreationArticleDetailE>) {
        if (list.isEmpty()) return
        val e = list[0]
        this.entity = e
        GlideUtil.display(this, e.avatar_file, findViewById(R.id.ivHead), R.mipmap.btn_profile_default)
        findViewById<TextView>(R.id.tvTitle).text = e.title
        // Names longer than 8 characters are cut, so "abcdefghij" shows as "abcdefgh…".
        findViewById<TextView>(R.id.tvAuthor).text = if (e.account_nick_name.length > 8) e.account_nick_name.substring(0, 8) + "…" else e.account_nick_name
        findViewById<TextView>(R.id.tvRecommend).text = StringUtil.formatNum(e.prise_count.toString()) + "推"
        findViewById<ImageView>(R.id.imgSave).isSelected = e.bookmarked == 1
        findViewById<TextView>(R.id.tvAttention).isSelected = e.subscribed == 1
        findViewById<TextView>(R.id.tvAttention).text = getString(if (e.subscribed == 1) R.string.have_attention else R.string.attention)
        // The follow button is hidden when the article's author is the account id stored in
        // preferences.
        if (entity!!.account_id_union == DataHelper.getIntergerSF(this, "accountId")) {
            findViewById<TextView>(R.id.tvAttention).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvAttention).visibility = View.VISIBLE
        }
        // is_custom decides which single action shows: 1 shows tvDesign, any other value shows
        // tvSay.
        findViewById<TextView>(R.id.tvDesign).visibility = if (entity!!.is_custom == 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvSay).visibility = if (entity!!.is_custom != 1) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imgRecommend).isSelected = e.prised == 1
        findViewById<TextView>(R.id.tvRecommend).isSelected = e.prised == 1
        // A non-empty external_link is loaded in place of content_url.
        findViewById<BaseWebView>(R.id.webViewContent).loadUrl(if (e.external_link.isEmpty()) e.content_url else e.external_link)
        // The first picture, when there is one, becomes the player's cover.
        if (!e.title_page_pic_files.isNullOrEmpty()) findViewById<SampleCoverVideo>(R.id.videoPlayer).loadCoverImage(e.title_page_pic_files[0])
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setUp(if (!e.video.isBlank()) e.video_files[0] else e.video, true, e.title)

        // throttleFirst drops further taps within 500 ms. The label and selected state flip right
        // away, before the server answers; focusSuccess or focusCancel then reports the result.
        RxView.clicks(findViewById<TextView>(R.id.tvAttention))
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (findViewById<TextView>(R.id.tvAttention).isSelected) {
                    findViewById<TextView>(R.id.tvAttention).setText(R.string.news_follow)
                    mPresenter?.delStaffFan(e.account_id_union)
                } else {
                    findViewById<TextView>(R.id.tvAttention).setText(R.string.news_have_follow)
                    mPresenter?.uploadStaffFan(e.account_id_union)
                }
                findViewById<TextView>(R.id.tvAttention).setSelected(!findViewById<TextView>(R.id.tvAttention).isSelected())
            }

        // 隐藏播放器自带的标题
        findViewById<SampleCoverVideo>(R.id.videoPlayer).getTitleTextView().visibility = View.GONE
        // Fullscreen is started by this activity rather than by the player's own button handling.
        findViewById<SampleCoverVideo>(R.id.videoPlayer).fullscreenButton.setOnClickListener {
            findViewById<SampleCoverVideo>(R.id.videoPlayer).startWindowFullscreen(this, false, false)
        }
        // This share button inside the player opens the same share dialog as ivShare, but its
        // copy-link action copies entity.video where the toolbar one copies share_url.
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setOnButtonClick(object : SampleCoverVideo.OnButtonClick {
            override fun onViewClick(view: View) {
                DialogUtil.showShareDialog(this@VNeswDetailSingleActivity, object : DialogUtil.Companion.ShareCallBack {
                    override fun share(shareAction: ShareAction) {
                        // The app icon is shared when the article has no pictures.
                        val image = if (!entity!!.title_page_pic_files.isNullOrEmpty()) UMImage(this@VNeswDetailSingleActivity, entity!!.title_page_pic_files[0]) else UMImage(this@VNeswDetailSingleActivity, R.mipmap.icon_512)
                        val web = UMWeb(entity!!.share_url, entity!!.title, " ", image)
                        shareAction.withMedia(web).share()
                    }

                    override fun downloadFallBack() {
                    }

                    override fun linkCallBack() {
                        DialogUtil.copyToClipBoard(this@VNeswDetailSingleActivity, entity!!.video)
                        ToastUtil.show(this@VNeswDetailSingleActivity, getString(R.string.news_copy_link_success))
                    }

                    override fun refeshCallBack() {
                    }

                }, haveDownLoad = false)

            }

        })

        // Player setup: the play tag, rotation to fit the video size in fullscreen, and no release
        // when audio focus is lost.
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setPlayTag("VNewsAdapter")
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setAutoFullWithSize(true)
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setReleaseWhenLossAudio(false)
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setShowFullAnimation(false)
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setIsTouchWiget(false)
        // The duration label comes from the detail rather than from the media.
        findViewById<SampleCoverVideo>(R.id.videoPlayer).setTime(entity!!.video_duration)

    }


    /**
     * Null until setDetail runs; read with !! by the click, share and recommend code.
     */
    var entity: CreationArticleDetailE? = null
    /**
     * true means comment mode: white icons on a transparent toolbar, author, follow and title
     * hidden, and the player pulled up by a negative top margin of 90; false puts everything back.
     */
    private fun setStateTitle(isShowPl: Boolean) {
        findViewById<ImageView>(R.id.toolbar_back).setImageResource(if (isShowPl) R.mipmap.nav_btn_back_white else R.mipmap.nav_btn_back)
        findViewById<ImageView>(R.id.ivShare).setImageResource(if (isShowPl) R.mipmap.nav_btn_share_white else R.mipmap.nav_btn_share)
        findViewById<RelativeLayout>(R.id.toolbar).setBackgroundResource(if (isShowPl) R.color.transparent else R.color.white)
        findViewById<RoundImageView>(R.id.ivHead).visibility = if (isShowPl) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvAuthor).visibility = if (isShowPl) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvAttention).visibility = if (isShowPl) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = if (isShowPl) View.GONE else View.VISIBLE
        findViewById<RelativeLayout>(R.id.layoutAll).setBackgroundResource(if (isShowPl) R.color.color_bg else R.color.white)
        if (isShowPl) DeviceUtil.setMargins(findViewById(R.id.videoPlayer), 0, -90, 0, 0)
        else DeviceUtil.setMargins(findViewById(R.id.videoPlayer), 0, 0, 0, 0)
    }

    /**
     * Set to true when the sheet is asked for in btnClick and back to false when it is dismissed.
     */
    var commentMode = false

    @SuppressLint("SetTextI18n", "AutoDispose")
    @OnClick(
        R.id.toolbar_back, R.id.imgSave, R.id.recommendLl, R.id.tvComment, R.id.ivShare, R.id.tvSay, R.id.tvDesign
    )
    /**
     * Handles the toolbar and action-bar buttons bound by OnClick.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvDesign -> {
                // With no stored "UserId", tvDesign goes to the landing page; otherwise it opens
                // MadeOrderActivity with the article id and title.
                if (DataHelper.getStringSF(this, "UserId").isNullOrEmpty()) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    launchActivity(MadeOrderActivity.newIntent(this, articleId, entity!!.title))
                }
            }
            R.id.tvComment, R.id.tvSay -> {
                // The look changes before the count request returns; the true flag makes
                // setCreationCommentCount open the sheet.
                commentMode = true
                setStateTitle(commentMode)
                mPresenter?.queryCreationComment(articleId, true)
            }
            R.id.toolbar_back -> {
                killMyself()
            }
            R.id.imgSave -> {
                // Saving needs a login; without one, the user is sent to the landing page and
                // nothing else happens.
                if (MyPermissionUtil.isNotLand(this)) {
                    NavigateUtil.navigation(this, Constans.landPage)
                    return
                }
                // Selected means already saved, so the tap removes the favorite; otherwise a star
                // animation plays and the favorite is added.
                if (findViewById<ImageView>(R.id.imgSave).isSelected) {
                    mPresenter?.delCreationArticleFavorite(articleId)
                } else {
                    DialogUtil.showGifLayer(findViewById<ImageView>(R.id.imgSave),
                        R.layout.dialog_default_star_success,
                        AutoSizeUtils.dp2px(this, 15f).toFloat(),
                        AutoSizeUtils.dp2px(this, 15f).toFloat(), object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                // The gif plays with a count of 1, and its finish callback closes
                                // the layer.
                                GlideUtil.displayCountGif(this@VNeswDetailSingleActivity, com.zenvevel.common.R.drawable.tab_btn_save_pre, layer.getView(com.zenvevel.common.R.id.ivCartoon), 1) {
                                    layer.dismiss()
                                }
                            }
                        }, Align.Direction.HORIZONTAL,
                        Align.Horizontal.ALIGN_PARENT_RIGHT,
                        Align.Vertical.ALIGN_PARENT_BOTTOM,
                        false)

                    mPresenter?.uploadCreationArticleFavorite(articleId)
                }
                // The saved state flips on every tap, without waiting for the server;
                // collectionCancel only shows a notice.
                findViewById<ImageView>(R.id.imgSave).setSelected(!findViewById<ImageView>(R.id.imgSave).isSelected())

            }
            R.id.recommendLl -> {
                if (MyPermissionUtil.isNotLand(this)) {
                    NavigateUtil.navigation(this, Constans.landPage)
                    return
                }
                // Only an article that isn't recommended yet reacts, so a recommendation can't be
                // undone from here.
                if (!findViewById<TextView>(R.id.tvRecommend).isSelected) {
                    mPresenter?.uploadCreationArticlePrise(articleId, entity!!.account_id_union)
                    findViewById<ImageView>(R.id.imgRecommend).visibility = View.INVISIBLE
                    // A 35-pixel bounce on the label, up then down at 133 ms each, 266 ms in all.
                    val upAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tvRecommend), "translationY", 0f, -35f)
                    upAnimator.duration = 133
                    val downAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tvRecommend), "translationY", -35f, 0f)
                    downAnimator.duration = 133

                    animatorSet = AnimatorSet()
                    animatorSet!!.playSequentially(upAnimator, downAnimator)

                    // After 1200 ms, on the main thread through io_main, the label is marked and
                    // the count goes up locally, for example from 99 to 100, with no server reply
                    // involved.
                    Observable.just("")
                        .delay(1200, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.io_main())
                        .subscribe(object : Observer<String> {
                            override fun onComplete() {
                            }

                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(t: String) {
                                findViewById<TextView>(R.id.tvRecommend).isSelected = true
                                entity!!.prise_count++
                                findViewById<TextView>(R.id.tvRecommend).text = StringUtil.formatNum(entity!!.prise_count.toString()) + "推"
                            }

                            override fun onError(e: Throwable) {}
                        })

                    // While the gif plays, imgRecommend stays hidden; when it ends, the icon comes
                    // back selected and the layer closes.
                    DialogUtil.showGifLayer(findViewById<LinearLayout>(R.id.recommendLl),
                        R.layout.dialog_default_recommend_success,
                        -AutoSizeUtils.dp2px(this, 10f).toFloat(),
                        -AutoSizeUtils.dp2px(this, 1f).toFloat(), object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                GlideUtil.displayCountGif(this@VNeswDetailSingleActivity, com.zenvevel.common.R.drawable.tab_btn_recommend_pre, layer.getView(com.zenvevel.common.R.id.ivCartoon), 1) {
                                    findViewById<ImageView>(R.id.imgRecommend).visibility = View.VISIBLE
                                    findViewById<ImageView>(R.id.imgRecommend).isSelected = true
                                    layer.dismiss()
                                }
                            }
                        }, Align.Direction.HORIZONTAL,
                        Align.Horizontal.ALIGN_RIGHT,
                        Align.Vertical.ALIGN_PARENT_BOTTOM,
                        false)
                }
            }
            // Shares share_url with the title and the first picture, or the app icon, and
            // copy-link puts share_url on the clipboard.
            R.id.ivShare -> {
                DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                    override fun share(shareAction: ShareAction) {
                        val image = if (!entity!!.title_page_pic_files.isNullOrEmpty()) UMImage(this@VNeswDetailSingleActivity, entity!!.title_page_pic_files[0]) else UMImage(this@VNeswDetailSingleActivity, R.mipmap.icon_512)
                        val web = UMWeb(entity!!.share_url, entity!!.title, " ", image)
                        shareAction.withMedia(web).share()
                    }

                    override fun downloadFallBack() {
                    }

                    override fun linkCallBack() {
                        DialogUtil.copyToClipBoard(this@VNeswDetailSingleActivity, entity!!.share_url)
                        ToastUtil.show(this@VNeswDetailSingleActivity, getString(R.string.news_copy_link_success))
                    }

                    override fun refeshCallBack() {
                    }

                }, haveDownLoad = false)
            }
        }
    }

    /**
     * Handles likes on replies nested inside a comment. Only thumbsUpImg reacts; comment_is_like
     * toggles between 1 and 2 and the count moves by one, so a liked reply at 5 becomes 4 when
     * unliked. The row is redrawn before the request is sent.
     */
    override fun onLike(adapter: BaseQuickAdapter<*, *>?, itemView: View?, itemPos: Int, groupPos: Int) {

        var comment = adapter!!.getData().get(itemPos) as CommentRespondInfo

        if (itemView!!.id == R.id.thumbsUpImg) {
            if (comment.comment_is_like == 1) {
                comment.comment_is_like = 2;
                comment.comment_like_time = comment.comment_like_time - 1
                // isInnerLike carries the new state to the presenter call below.
                isInnerLike = false
            } else {
                comment.comment_is_like = 1
                comment.comment_like_time = comment.comment_like_time + 1
                isInnerLike = true
                // The gif plays only when liking, not when unliking.
                GlideUtil.displayCountGif(this, R.drawable.btn_comment_like_pre, itemView as ImageView, 1) {
                }
            }
            adapter.notifyItemChanged(itemPos)
            mPresenter?.getCreationCommentLike(comment.comment_id, isInnerLike)
        }
    }

    /**
     * The same toggle for top-level comments in the sheet, with the item taken from commentAdapter
     * rather than from the adapter argument.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val entity = commentAdapter!!.data[position] as ArticleCreationCommentE

        when (view!!.id) {
            R.id.thumbsUpImg -> {
                if (entity.comment_is_like == 1) {
                    entity.comment_is_like = 2;
                    entity.comment_like_time = entity.comment_like_time - 1
                    isOuterLike = false
                } else {
                    entity.comment_is_like = 1;
                    entity.comment_like_time = entity.comment_like_time + 1
                    isOuterLike = true
                }
                commentAdapter?.notifyItemChanged(position)
                mPresenter?.getCreationCommentLike(entity.comment_id, isOuterLike)
            }

            R.id.moreTv -> {
                // Opens the full reply thread for the comment at that position.
                launchActivity(AllReplyActivity.newsIntent(this, articleId, commentAdapter!!.data[position].comment_id))
            }
        }
    }

    /**
     * Shows a follow notice and raises the stored follow count.
     */
    override fun focusSuccess() {
        val notice = TextDialog(getString(R.string.news_follow_success))
        notice.show(supportFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(this)
    }

    /**
     * Shown after a favorite is removed; the icon already flipped in btnClick.
     */
    override fun collectionCancel() {
        val notice = TextDialog(getString(R.string.news_collection_cancel))
        notice.show(supportFragmentManager, "collectionCancel")
    }

    /**
     * Shows a notice with no text and lowers the stored follow count.
     */
    override fun focusCancel() {
        val notice = TextDialog()
        notice.show(supportFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(this)
    }

    private var animatorSet: AnimatorSet? = null
    private var isOuterLike = false
    private var isInnerLike = false
    private var vNewsLikeAdapter: VNewsLikeAdapter? = null
    /**
     * Shared by vNewsLikeAdapter and the sheet; replaced on page 0 and appended to on later pages.
     */
    var commentList: MutableList<ArticleCreationCommentE> = ArrayList()

    override fun setCommentList(netListExt: NetListExt<ArticleCreationCommentE>) {
        // Page 0 starts a fresh list, in the sheet too, and reloads pageCount. Later pages are
        // appended, so a delete or a reply resets page to 0 to rebuild the list from the top.
        if (page == 0) {
            pageCount = netListExt.total_pages
            commentList = netListExt.result.toMutableList()
            commentRecycler?.clear()
        } else {
            commentList.addAll(netListExt.result)
        }
        // The flag is true only when a later page comes back empty; page 0 never sets it.
        commentRecycler?.notifyData(netListExt.result, page != 0 && netListExt.result.isNullOrEmpty())
        // The like list always gets the whole accumulated list, not just the latest page.
        vNewsLikeAdapter?.setNewData(commentList)
    }

    var commentAdapter: CommentDetailAdapter? = null
    var commentRecycler: RefreshRecyclerView? = null

    override fun replySuccess() {
        page = 0
        mPresenter?.queryArticleCreationComment(articleId, page)
    }

    override fun onBackPressed() {
        // Back first leaves player fullscreen, if active, and only closes the screen when it
        // isn't.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Playback pauses and resumes with the activity.
        GSYVideoManager.onPause()
        super.onPause()
    }

    override fun onResume() {
        GSYVideoManager.onResume(true)
        super.onResume()
    }


    override fun onDestroy() {
        // The "update_video_views" event lets subscribers refresh after this screen closes; all
        // videos are released after super.onDestroy.
        EventBus.getDefault().post(Any(), "update_video_views");
        super.onDestroy()
        GSYVideoManager.releaseAllVideos();
    }

    override fun useStatusBarDarkFont(): Boolean = true

}
