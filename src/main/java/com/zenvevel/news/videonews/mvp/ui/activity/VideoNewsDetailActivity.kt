/*
 * Builds a video detail screen with a player at the top, an auto-scrolling list of short comments
 * (listView) and a comment panel (listViewComment) that can be refreshed and paged, all filled
 * from data built in memory. Dagger injects the two adapters in setupActivityComponent, and
 * initData then fills both lists, sets up the player and creates the smooth scroller. onStart and
 * onStop start and stop a two-second RxJava timer that scrolls listView, so scrolling only runs
 * while the screen is visible. btnClick switches between the normal detail layout and the comment
 * layout, and the like and save taps toggle state and redraw rows.
 */
package com.zenvevel.news.videonews.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.videonews.di.component.DaggerVideoNewsDetailComponent
import com.zenvevel.news.videonews.di.module.VideoNewsDetailModule
import com.zenvevel.news.videonews.entity.AddCommentEntity
import com.zenvevel.news.videonews.entity.VideoNewsCommentEntity
import com.zenvevel.news.videonews.entity.VideoNewsEntity
import com.zenvevel.news.videonews.mvp.contract.VideoNewsDetailContract
import com.zenvevel.news.videonews.mvp.presenter.VideoNewsDetailPresenter
import com.zenvevel.news.videonews.mvp.ui.adapter.AddCommentAdapter
import com.zenvevel.news.videonews.mvp.ui.adapter.VideoNewsCommentAdapter
import com.jess.arms.di.component.AppComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_video_news_detail.*

class VideoNewsDetailActivity :
    IBaseActivity<VideoNewsDetailPresenter>(),
    VideoNewsDetailContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack,
    BaseQuickAdapter.OnItemChildClickListener {

    // Set by inject in setupActivityComponent; backs listViewComment, whose rows are
    // AddCommentEntity.
    @Inject
    lateinit var adapterAddComment: AddCommentAdapter

    // Set by inject; backs listView, the auto-scrolling list of VideoNewsCommentEntity rows.
    @Inject
    lateinit var adapterVideoNewsComment: VideoNewsCommentAdapter


    // Subscription of the auto-scroll timer; null or disposed whenever scrolling is stopped.
    private var mAutoTask: Disposable? = null
    // Reused for every timer tick, so it must be assigned before the first tick fires.
    private lateinit var mSmoothScroll: LinearSmoothScroller

    companion object {
        /**
         * Builds an explicit intent only; the caller still has to start it.
         */
        fun newsIntent(activity: Activity): Intent = Intent(activity, VideoNewsDetailActivity::class.java)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the module's view and fills the @Inject
        // fields; the lateinit adapters throw if they are read before inject runs.
        DaggerVideoNewsDetailComponent
            .builder()
            .appComponent(appComponent)
            .videoNewsDetailModule(VideoNewsDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_video_news_detail

    override fun initData(savedInstanceState: Bundle?) {
        getData()
        getVideoPlayer()
        // Routes refresh, load-more and child-click callbacks of listViewComment to this activity.
        listViewComment.init(LinearLayoutManager(this), adapterAddComment, this, this, true, null, this)

        listView.layoutManager = LinearLayoutManager(this)
        // Child clicks on listView go to the BaseQuickAdapter overload of onItemChildClick below.
        adapterVideoNewsComment.setOnItemChildClickListener(this)
        listView.adapter = adapterVideoNewsComment
        mSmoothScroll = object : LinearSmoothScroller(this) {
            //控制移动速度
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Returns milliseconds per pixel, so a larger value scrolls more slowly. At
                // density 2.0 this gives 1.5 ms per pixel, so a 300 px move takes about 450 ms;
                // null metrics fall back to density 1.
                return 3f / (displayMetrics?.density ?: 1f)
            }

            //返回滚动的方向
            override fun getVerticalSnapPreference(): Int {
                // Ends each scroll with the target item's top aligned to the list's top edge.
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
    }

    fun getVideoPlayer() {
        val videoNewsEntity = VideoNewsEntity(
            "3.46亿", "0", "0",
            "http://www.media.example/image/archdaily_pic/20180626203035738.jpg", "32434",
            "0", "0", "http://www.media.example/image/thumbnail/20200330164850599.png",
            "BIG", "俯瞰气势恢宏六冲河特大桥，横跨峡谷傲视苍穹", "0",
            "-3", "http://video.media.example/image/video/20200330164850600.mp4", "2020.04.01", "六冲河特大桥是一座位于中国贵州省织金县的斜拉桥，跨越六冲河峡谷，于2013年开通",
            0, "01:18", "", "", "3.46亿元", "基础设施", "3", "0", "0"
        )
        // The player reads only logourl, video, title, id and long_time from the entity.
        videoPlayer.loadCoverImage(videoNewsEntity.logourl)
        videoPlayer.setUp(videoNewsEntity.video, true, videoNewsEntity.title)

        videoPlayer.titleTextView.visibility = View.GONE //防止videoView加载视频时会自带一个标题隐藏控件

        //增加全屏按钮
        videoPlayer.fullscreenButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                videoPlayer.startWindowFullscreen(this@VideoNewsDetailActivity, false, false)
            }
        })

        //传入参数，设置 tag，标准播放器tag和全屏播放器tag会统一处理
        videoPlayer.setPlayTag("VideoNewsDetailActivity")
        videoPlayer.setVideoId(videoNewsEntity.id, "")

        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        videoPlayer.setAutoFullWithSize(true)

        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false)

        //全屏动画
        videoPlayer.setShowFullAnimation(false)

        videoPlayer.setIsTouchWiget(false)

        // Passes the duration string unparsed, for example "01:18".
        videoPlayer.setTime(videoNewsEntity.long_time)
    }

    fun getData() {
        val questionEntities = mutableListOf<VideoNewsCommentEntity>()
        // Builds ten rows whose content ends in 0 through 9, all starting unliked.
        for (index in 0..9) {
            questionEntities.add(VideoNewsCommentEntity("哈哈哈哈哈$index", false))
        }
        // Replaces any existing rows rather than appending to them.
        adapterVideoNewsComment.setNewData(questionEntities)
    }

    fun getLikeData() {
        // Sets a single page, so onLoadMore never loads past the first one.
        setPageCount(1)
        val likeEntities = mutableListOf<AddCommentEntity>()
        for (index in 0..9) {
            likeEntities.add(
                AddCommentEntity(
                    "评论人${index}",
                    "2019-12-${index + 10}",
                    "${index + 1}",
                    "评论内容${index}",
                    false
                )
            )
        }
        listViewComment.notifyData(likeEntities)
    }

    override fun onRefresh() {
        // Resets to page 0 before reloading, so later load-more calls count from the start again.
        setPage(0)
        getLikeData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check: with pageCount 1, page 0 becomes 1, and 1 < 1 is
        // false, so the list is marked as having no more data.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            getLikeData()
        } else {
            listViewComment.setNoMore()
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // The position indexes adapterAddComment's data, so entity and the repeated casts below
        // all refer to the same object.
        val entity = adapterAddComment.getData()[position] as AddCommentEntity
        when (clickId) {
            R.id.tvOwnLike -> { //点赞
                // likenum is a numeric string that is parsed, changed by one and written back, so
                // "3" becomes "2" on unlike and "4" on like; a non-numeric value throws
                // NumberFormatException.
                if (entity.like) {
                    (adapterAddComment.getData()[position] as AddCommentEntity).likenum =
                        ((adapterAddComment.getData()[position] as AddCommentEntity).likenum.toInt() - 1).toString()
                    entity.like = false
                } else {
                    entity.like = true
                    (adapterAddComment.getData()[position] as AddCommentEntity).likenum =
                        ((adapterAddComment.getData()[position] as AddCommentEntity).likenum.toInt() + 1).toString()
                    DialogUtil.showStarLayer(this, 3)
                }
                // Redraws only this row so the new count and like state appear.
                adapterAddComment.notifyItemChanged(position)
            }
            R.id.tvReply -> {  //回复

            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var position = position
        // Folds an out-of-range position back into the data: with 10 rows, position 13 maps to 3.
        if (position >= adapterVideoNewsComment.getData().size) {
            position %= adapterVideoNewsComment.getData().size
        }
        val entity = adapterVideoNewsComment.getData()[position] as VideoNewsCommentEntity
        // Handles only the like view and ignores any other child click; view is dereferenced with
        // !!.
        if (view!!.id == R.id.tvLike) { //点赞
            if (entity.like) {
                entity.like = false
            } else {
                entity.like = true
                DialogUtil.showStarLayer(this, 3)
            }
            // Redraws the whole list, since the changed row is not targeted by position.
            adapterVideoNewsComment.notifyDataSetChanged()
            ToastUtil.show(this, "点击了 = ${entity.content}")
        }
    }

    override fun onStart() {
        super.onStart()
        // The timer runs only between onStart and onStop, so nothing scrolls in the background.
        startAuto()
        listView.start()
    }


    override fun onStop() {
        super.onStop()
        stopAuto()
        listView.stop()
    }

    /**
     * 开始无限滚动
     */
    fun startAuto() {
        // Disposes a still-running timer first, so repeated starts never leave two timers
        // scrolling at once.
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
        }
        // The first tick comes after 1 s and then one every 2 s, emitting 0, 1, 2…; each value
        // becomes the target index, so the list moves one item per tick. observeOn brings the
        // callback onto the main thread, because interval emits on a background scheduler and the
        // layout manager must be used from the UI thread.
        mAutoTask =
            Observable.interval(1, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mSmoothScroll.targetPosition = it.toInt()
                    listView.layoutManager?.startSmoothScroll(mSmoothScroll)
                })
    }

    /**
     * 停止滚动
     */
    fun stopAuto() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
            // Clearing the field lets the next startAuto create a fresh timer.
            mAutoTask = null
        }
    }

    // Dispatches clicks by view id; ids not listed here do nothing.
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvDesign -> launchActivity(Intent(this@VideoNewsDetailActivity, MadeOrderActivity::class.java))
            R.id.tvComment -> {
                // Switches to the comment layout; ivCancel below switches back.
                setCommentViewVisible(true)
            }
            R.id.ivCancel -> { //隐藏评论view
                setCommentViewVisible(false)
            }
            R.id.layoutComment -> { //弹出键盘进行评论
                DialogUtil.showCommentDialog(this@VideoNewsDetailActivity, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {

                    }
                })
            }
            R.id.tvRecommend -> { //点赞
                // Toggles the selection; the star layer appears only when selecting, not when
                // clearing.
                if (tvRecommend.isSelected) {
                    tvRecommend.isSelected = false
                } else {
                    DialogUtil.showStarLayer(this@VideoNewsDetailActivity, 2)
                    tvRecommend.isSelected = true
                }
            }
            R.id.tvSave -> { //收藏
                // Same toggle as tvRecommend, with its own star layer argument.
                if (tvSave.isSelected) {
                    tvSave.isSelected = false
                } else {
                    DialogUtil.showStarLayer(this@VideoNewsDetailActivity, 1)
                    tvSave.isSelected = true
                }
            }
        }
    }

    /**
     * isVisibile=true 评论状态，false普通状态
     *
     */
    private fun setCommentViewVisible(isVisibile: Boolean) {
        // The defaults describe the normal state, and the true branch swaps them.
        var visibileState = View.VISIBLE
        var commentState = View.GONE
        if (isVisibile) {
            visibileState = View.GONE
            commentState = View.VISIBLE
            // Comment mode uses white toolbar icons, the color_bg background and a
            // status_size_default top margin on the player; the else branch restores the regular
            // icons, a white background and margin_left_right.
            toolbar_back.setImageResource(R.mipmap.nav_btn_back_white)
            ivShare.setImageResource(R.mipmap.nav_btn_share_white)
            layoutAll.setBackgroundResource(R.color.color_bg)
            setMarginTop(videoPlayer, R.dimen.status_size_default)
        } else {
            toolbar_back.setImageResource(R.mipmap.nav_btn_back)
            ivShare.setImageResource(R.mipmap.nav_btn_share)
            layoutAll.setBackgroundResource(R.color.white)
            setMarginTop(videoPlayer, R.dimen.margin_left_right)
        }
        // The detail widgets take visibileState and the comment widgets take commentState, so the
        // two groups are always opposite.
        ivHead.visibility = visibileState
        tvAuthor.visibility = visibileState
        tvAttention.visibility = visibileState
        viewTool.visibility = visibileState
        tvTitle.visibility = visibileState
        viewShadow.visibility = visibileState
        layoutDesign.visibility = visibileState
        listView.visibility = visibileState
        scrollViewContent.visibility = visibileState

        layoutCommentView.visibility = commentState
        viewComment.visibility = commentState
        layoutComment.visibility = commentState
    }

    private fun setMarginTop(view: View, i: Int) {
        // Changes only margin-capable layout params, converting the dimension resource to whole
        // pixels; any other view is left unchanged.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = resources.getDimensionPixelSize(i)
            // Needed because writing topMargin does not by itself start a new layout pass.
            view.requestLayout()
        }
    }
}
