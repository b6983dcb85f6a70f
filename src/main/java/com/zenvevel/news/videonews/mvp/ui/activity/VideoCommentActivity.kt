/*
 * Plays a video handed over from the calling screen through a shared-element transition and shows
 * the comment list for the same article underneath it. The caller passes the article, a playback
 * offset and a list position; initData restores the player from these and wires the adapter and
 * the refreshable list. Paging state lives in the inherited page counter: refresh and delete set
 * it to 0, load-more raises it by one, and loadListData asks the presenter for that page, whose
 * answer comes back through setCommentList or loadListError. Likes, replies and deletions change
 * local state first and then go through the presenter. On finish the current comments, count and
 * playback position go back to the caller as the activity result.
 */
package com.zenvevel.news.videonews.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CommentRespondInfo
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.main.mvp.ui.adapter.CommentDetailAdapter
import com.zenvevel.news.qiday.mvp.ui.activity.AllReplyActivity
import com.zenvevel.news.videonews.di.component.DaggerVideoCommentComponent
import com.zenvevel.news.videonews.di.module.VideoCommentModule
import com.zenvevel.news.videonews.mvp.contract.VideoCommentContract
import com.zenvevel.news.videonews.mvp.presenter.VideoCommentPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import kotlinx.android.synthetic.main.news_activity_video_comment.*

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

class VideoCommentActivity : IBaseActivity<VideoCommentPresenter>(), VideoCommentContract.View, CommentDetailAdapter.OnLikeCallBack, RefreshRecyclerView.OnLoadMoreCallBack, CommentDetailAdapter.OnReplyCallback, RefreshRecyclerView.OnRefreshCallBack, BaseQuickAdapter.OnItemChildClickListener {

    override fun useStatusBarMode(): Boolean = true

    companion object {
        /**
         * Transition name shared by both ends: launch gives it to the caller's player and initData
         * gives it to this screen's player, so the animation pairs the two views.
         */
        private const val OPTION_VIEW = "view"

        /**
         * Started for result with request code 10086, so the caller receives the extras that
         * finish puts back; playPosition is later passed to setSeekOnStart and curPos becomes the
         * play tag suffix.
         */
        fun launch(context: Activity, videoPlayer: SampleCoverVideo, labelArticleE: LabelArticleE, playPosition: Int, curPos: Int) {
            val intent = Intent(context, VideoCommentActivity::class.java)
            intent.putExtra("data", labelArticleE)
            intent.putExtra("playPosition", playPosition)
            intent.putExtra("curPos", curPos)
            val pairs = ActivityOptionsCompat.makeSceneTransitionAnimation(context, videoPlayer, OPTION_VIEW)
            context.startActivityForResult(intent, 10086, pairs.toBundle())
        }
    }

    /**
     * Read from the "data" extra in initData; later methods dereference it with !!, so they rely
     * on that extra being present.
     */
    private var labelArticleE: LabelArticleE? = null
    /**
     * total_count of the latest loaded page; shown in the title and returned by finish as
     * "commentCount".
     */
    private var totalCount: Int = 0
    /**
     * Each holds the state just toggled to and sent to the presenter: isInnerLike for replies in
     * onLike, isOuterLike for top-level comments in onItemChildClick.
     */
    private var isInnerLike: Boolean = false
    private var isOuterLike: Boolean = false
    /**
     * Created in initData; finish reads its data, so the activity must not finish before initData
     * runs.
     */
    private lateinit var commentDetailAdapter: CommentDetailAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVideoCommentComponent
                .builder()
                .appComponent(appComponent)
                .videoCommentModule(VideoCommentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_video_comment
    }

    override fun initData(savedInstanceState: Bundle?) {
        labelArticleE = intent.getParcelableExtra("data")
        ViewCompat.setTransitionName(videoPlayer, OPTION_VIEW)
        labelArticleE!!.let {
            if (!it.title_page_pic_files.isNullOrEmpty()) videoPlayer.loadCoverImage(it.title_page_pic_files[0])
            // A non-blank video field selects the first entry of video_files; otherwise video
            // itself is passed as the URL.
            videoPlayer.setUpLazy(if (!it.video.isBlank()) it.video_files[0] else it.video, true, null, null, it.title)
            videoPlayer.titleTextView.visibility = View.GONE
            videoPlayer.fullscreenButton.setOnClickListener {
                videoPlayer.startWindowFullscreen(this@VideoCommentActivity, false, false)
            }

            val curPos = intent.getIntExtra("curPos", 0)     //标记位置
            // The tag joins "VNewsAdapter" with curPos, so curPos 3 gives "VNewsAdapter3";
            // together with playPosition it ties this playback to that list slot.
            videoPlayer.setPlayTag("VNewsAdapter$curPos")
            videoPlayer.playPosition = curPos
            //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            videoPlayer.setAutoFullWithSize(true)
            //音频焦点冲突时是否释放
            videoPlayer.setReleaseWhenLossAudio(false)
            videoPlayer.setShowFullAnimation(false)
            videoPlayer.setIsTouchWiget(false)
            videoPlayer.setTime(it.video_duration)
            videoPlayer.setOnButtonClick(object : SampleCoverVideo.OnButtonClick {
                override fun onViewClick(view: View) {
                    val picList = it.title_page_pic_files
                    DialogUtil.showShareDialog(this@VideoCommentActivity, object : DialogUtil.Companion.ShareCallBack {
                        override fun share(shareAction: ShareAction) {
                            // The share card uses share_url, title, a single-space description and
                            // the first cover picture, or the app icon when there is none.
                            shareAction.withMedia(UMWeb(it.share_url, it.title, " ", if (picList != null && picList.isNotEmpty()) UMImage(this@VideoCommentActivity, it.title_page_pic_files[0]) else UMImage(this@VideoCommentActivity, R.mipmap.icon_512))).share()
                        }

                        override fun linkCallBack() {
                            // The copied link is the video field, not share_url.
                            DialogUtil.copyToClipBoard(this@VideoCommentActivity, it.video)
                            ToastUtil.show(this@VideoCommentActivity, getString(R.string.news_copy_link_success))
                        }

                        override fun downloadFallBack() {

                        }

                        override fun refeshCallBack() {

                        }
                    }, haveDownLoad = false)
                }
            })

            // The seek must be set before startPlayLogic so playback resumes at the caller's
            // offset; a missing extra gives 0, the start.
            videoPlayer.setSeekOnStart((intent.getIntExtra("playPosition", 0)).toLong())
            videoPlayer.startPlayLogic()
            commentDetailAdapter = CommentDetailAdapter(this@VideoCommentActivity, this@VideoCommentActivity)
            commentDetailAdapter.onItemChildClickListener = this
            // This activity serves as both the refresh and the load-more callback, so pulling down
            // reaches onRefresh and scrolling to the end reaches onLoadMore.
            commentRecycler.init(LinearLayoutManager(this@VideoCommentActivity), commentDetailAdapter, this, this, true)
        }
    }

    override fun loadListData() {
        // Fetches the current page for this article; the presenter answers through setCommentList
        // or loadListError.
        mPresenter?.queryArticleCreationComment(labelArticleE!!.article_id, page)
    }

    override fun setCommentList(netListExt: NetListExt<ArticleCreationCommentE>) {
        totalCount = netListExt.total_count
        titleTv.text = String.format("%d条评论", totalCount)
        // Page 0 (opening, pull-down, a reply or a delete) starts the list afresh; later pages add on.
        if (page == 0) commentRecycler.clear()
        // The second argument is true when no further page is expected: a null or empty result, or
        // fewer rows than page_size, e.g. 7 rows with page_size 10 gives true, while 10 rows gives
        // false.
        commentRecycler.notifyData(netListExt.result, netListExt.result?.isEmpty() ?: true || netListExt.result.size < netListExt.page_size)
    }

    override fun setCreationCommentCount(netListExt: NetListExt<CreationCommentE>) {

    }

    override fun deleteSuccess() {
        // Back to page 0 so the reload through setCommentList clears and refills the list with the
        // deleted comment gone.
        page = 0
        loadListData()
    }

    override fun replySuccess() {
        commentRecycler.forceRefresh()
    }

    override fun loadListError() {
        // Lets the list leave its loading state after a failed page request.
        commentRecycler.loadFail()
    }

    /**按钮点击*/
    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutComment -> {
                //底部弹出留言框
                DialogUtil.showCommentDialog(this@VideoCommentActivity, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                        // Top-level comments pass 1 with only the article id; onReply passes 2
                        // plus the reply target fields.
                        mPresenter?.uploadCreationComment(content, labelArticleE!!.article_id, 1)
                    }
                })
            }
            R.id.toolbarBack -> {
                // The back arrow also closes VNewsDetailActivity, while cancelImg closes only this
                // screen.
                AppManager.getAppManager().killActivity(VNewsDetailActivity::class.java)
                killMyself()
            }
            R.id.cancelImg -> {
                killMyself()
            }
            R.id.ivShare -> {
                DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                    override fun share(shareAction: ShareAction) {
                        shareAction.withMedia(UMWeb(labelArticleE!!.share_url, labelArticleE!!.title, " ", if (!labelArticleE!!.title_page_pic_files.isNullOrEmpty()) UMImage(this@VideoCommentActivity, labelArticleE!!.title_page_pic_files[0]) else UMImage(this@VideoCommentActivity, R.mipmap.icon_512))).share()
                    }

                    override fun linkCallBack() {
                        DialogUtil.copyToClipBoard(this@VideoCommentActivity, labelArticleE!!.video)
                        ToastUtil.show(this@VideoCommentActivity, getString(R.string.news_copy_link_success))
                    }

                    override fun downloadFallBack() {

                    }

                    override fun refeshCallBack() {

                    }

                }, haveDownLoad = false)
            }
        }
    }

    override fun onBackPressed() {
        // When the player is in window fullscreen, back only leaves fullscreen; otherwise the
        // normal back path ends in finish.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        val intent = Intent()
        // Hands back the adapter's current rows, count and position so the calling screen can
        // update its item without another request.
        intent.putParcelableArrayListExtra("commentData", commentDetailAdapter.data as java.util.ArrayList<ArticleCreationCommentE>)
        intent.putExtra("commentCount", totalCount)
        // The position is read before release below, so it comes from the live player.
        intent.putExtra("playPosition", videoPlayer.currentPositionWhenPlaying)
        setResult(Activity.RESULT_OK, intent)
        videoPlayer.release()
        super.finish()
    }

    override fun onResume() {
        // Resumes the shared GSY player when the screen returns to the foreground.
        GSYVideoManager.onResume(true)
        super.onResume()
    }

    /**
     * Handles a like on a reply inside a comment: position indexes the reply in the given adapter,
     * while pos is the outer row that is redrawn.
     */
    override fun onLike(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int, pos: Int) {
        val reply = adapter!!.data[position] as CommentRespondInfo
        if (view!!.id == R.id.thumbsUpImg) {
            // A value of 1 counts as liked and toggles to 2; any other value becomes 1. A liked
            // reply with 5 likes becomes 4 and sends false.
            if (reply.comment_is_like == 1) {
                reply.comment_is_like = 2
                reply.comment_like_time--
                isInnerLike = false
            } else {
                reply.comment_is_like = 1
                reply.comment_like_time++
                isInnerLike = true
                // The animated layer shows only when adding a like and dismisses itself once the
                // gif has played one time.
                DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success, 20F, 10F, object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        GlideUtil.displayCountGif(this@VideoCommentActivity, R.drawable.btn_comment_like_pre, layer.getView<ImageView>(R.id.ivCartoon), 1) {
                            layer.dismiss()
                        }
                    }

                }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_BOTTOM, false)
            }
            commentDetailAdapter.notifyItemChanged(pos)
            // The presenter receives the new state, not the old one.
            mPresenter?.getCreationCommentLike(reply.comment_id, isInnerLike)
        }
    }

    override fun onLoadMore() {
        // Moves on to the next page; setCommentList then appends instead of clearing, since page
        // is no longer 0.
        page++
        loadListData()
    }

    /**
     * 回复
     */
    override fun onReply(commentIdUnion: Int, commentIdToUnion: Int, commentRespondToAccountIdUnion: Int, commentRespondToAccountName: String, commentRespondToAccountPic: String) {
        DialogUtil.showCommentDialog(this@VideoCommentActivity, object : DialogUtil.OnDetermineListener {
            override fun onDetermine(content: String) {
                // Replies carry type 2 and the ids, name and picture of the comment and account
                // being answered.
                mPresenter?.uploadCreationComment(content, labelArticleE!!.article_id, 2, commentIdUnion, commentIdToUnion, commentRespondToAccountIdUnion,
                        commentRespondToAccountName, commentRespondToAccountPic)
            }
        }, String.format("回复：%s", commentRespondToAccountName))
    }

    /**
     * 删除评论
     */
    override fun onDelete(commentId: Int) {
        // Deletion needs confirmation; a successful delete returns through deleteSuccess, which
        // reloads from page 0.
        DialogUtil.showAskDialog(this@VideoCommentActivity, "确认删除评论？", object : DialogUtil.ConfirmListener{
            override fun onConfirm() {
                mPresenter?.deleteComment(commentId)
            }

        })

    }

    override fun onRefresh() {
        // Pull-down restarts at page 0, so the first page replaces the list.
        page = 0
        loadListData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Child clicks come from top-level rows, so each item here is an ArticleCreationCommentE.
        val bean = commentDetailAdapter.data[position] as ArticleCreationCommentE
        when (view!!.id) {
            R.id.thumbsUpImg -> {  //点赞评论
                // Liking needs a stored "user" login; without one the landing page opens and
                // nothing is toggled or sent.
                if (DataHelper.getDeviceData<LoginE>(this, "user") == null) {
                    NavigateUtil.navigation(this, Constans.landPage)
                    return
                }
                // Same toggle as onLike: 1 becomes 2 with one like fewer, anything else becomes 1
                // with one like more.
                if (bean.comment_is_like == 1) {
                    bean.comment_is_like = 2
                    bean.comment_like_time--
                    isOuterLike = false
                } else {
                    bean.comment_is_like = 1
                    bean.comment_like_time++
                    isOuterLike = true
                    DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success, 20F, 10F, object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            GlideUtil.displayCountGif(this@VideoCommentActivity, R.drawable.btn_comment_like_pre, layer.getView<ImageView>(R.id.ivCartoon), 1) {
                                layer.dismiss()
                            }
                        }

                    }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_BOTTOM, false)
                }
                commentDetailAdapter.notifyItemChanged(position)
                mPresenter?.getCreationCommentLike(bean.comment_id, isOuterLike) //评论点赞
            }
            R.id.moreTv -> {   //查看全部回复
                // Opens the full reply list for this article and the tapped comment's id.
                launchActivity(AllReplyActivity.newsIntent(this, labelArticleE!!.article_id, (commentDetailAdapter.data[position] as ArticleCreationCommentE).comment_id))
            }
        }
    }
}
