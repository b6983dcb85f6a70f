/*
 * Runs a news detail screen whose reading list and comment list are filled in memory when data is
 * initialised, and whose buttons react in place. Dagger fills the two adapters in
 * setupActivityComponent; both are lateinit, so injection has to have happened before initData
 * reads them. btnClick dispatches the page's own buttons by view id, while onItemChildClick
 * handles like and reply taps inside comment rows. onScrollChange and the tvComment branch of
 * btnClick share isShowAllCom: scrolling records which area is on screen, and a tap on the button
 * jumps to the other area.
 */
package com.zenvevel.news.qiday.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qiday.di.component.DaggerDayHoursDetailComponent
import com.zenvevel.news.qiday.di.module.DayHoursDetailModule
import com.zenvevel.news.qiday.entity.DayHoursReadEntity
import com.zenvevel.news.qiday.entity.ShareE
import com.zenvevel.news.qiday.mvp.contract.DayHoursDetailContract
import com.zenvevel.news.qiday.mvp.presenter.DayHoursDetailPresenter
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursReadAdapter
import com.zenvevel.news.qiday.mvp.ui.adapter.ShareAdapter
import com.zenvevel.news.videonews.entity.AddCommentEntity
import com.zenvevel.news.videonews.mvp.ui.adapter.AddCommentAdapter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

class DayHoursDetailActivity : IBaseActivity<DayHoursDetailPresenter>(), DayHoursDetailContract.View,
    RefreshRecyclerView.OnItemClickCallBack, BaseQuickAdapter.OnItemChildClickListener,
    NestedScrollView.OnScrollChangeListener {
    /**
     * Comment rows; onItemChildClick and onScrollChange both read its data list, so the count
     * shown on tvComment follows this adapter.
     */
    @Inject
    lateinit var adapterAddComment: AddCommentAdapter

    /**
     * Rows for the reading list, handed to listRead in initData.
     */
    @Inject
    lateinit var adapterRead: DayHoursReadAdapter

    companion object {
        /**
         * Builds an explicit Intent with no extras, so the screen shows only what initData builds.
         */
        fun newsIntent(activity: Activity): Intent {
            return Intent(activity, DayHoursDetailActivity::class.java)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDayHoursDetailComponent
            .builder()
            .appComponent(appComponent)
            .dayHoursDetailModule(DayHoursDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Only supplies the layout id; every view below is looked up by id after that layout is in
     * place.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_day_hours_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("7*24新闻追踪")
        (findViewById<View>(R.id.ivShare) as ImageView).visibility = View.VISIBLE
        (findViewById<View>(R.id.tvAllComment) as TextView).text =
            String.format(getString(R.string.news_all_comment), "26")
        // listRead gets this activity as its last argument, which is why the class implements
        // OnItemClickCallBack.
        findViewById<RefreshRecyclerView>(R.id.listRead).init(
            LinearLayoutManager(this),
            adapterRead, null, null, true, this
        )
        // Like and reply taps inside comment rows are routed to onItemChildClick.
        adapterAddComment.setOnItemChildClickListener(this)
        findViewById<RefreshRecyclerView>(R.id.listComment).init(
            LinearLayoutManager(this),
            adapterAddComment, null, null, true
        )
        // Turning off touch focus on the inner RecyclerView keeps it from grabbing focus inside
        // the NestedScrollView, which can otherwise make the page jump to the list.
        findViewById<RefreshRecyclerView>(R.id.listComment).recyclerView.isFocusableInTouchMode =
            false
        (findViewById<View>(R.id.nestedScrollView) as NestedScrollView).setOnScrollChangeListener(this)
        // Both lists are filled after their adapters and the scroll listener are attached.
        getReadData()
        getCommentData()
    }

    fun getReadData() {
        val mList = ArrayList<DayHoursReadEntity>()
        // The range is inclusive, so six rows are built; i = 2 gives suffix 2 and day 12.
        for (i in 0..5) {
            mList.add(DayHoursReadEntity("读过的标题$i", "公共网$i", "2019-12-${(10 + i)}"))
        }
        findViewById<RefreshRecyclerView>(R.id.listRead).notifyData(mList)
    }

    fun getCommentData() {
        setPageCount(1)
        val mList = ArrayList<AddCommentEntity>()
        // Four comments, each starting unliked with a like count of i + 1, so counts run from 1 to
        // 4.
        for (i in 0..3) {
            mList.add(
                AddCommentEntity(
                    "评论人$i",
                    "2019-12-${(10 + i)}",
                    (i + 1).toString(),
                    "评论内容$i",
                    false
                )
            )
        }
        // After filling, tvComment shows the list size, 4 here; onScrollChange later rewrites the
        // same text from adapterAddComment.data.
        findViewById<RefreshRecyclerView>(R.id.listComment).notifyData(mList)


        (findViewById<View>(R.id.tvComment) as TextView).text = mList.size.toString()
    }

    override fun onItemClick(position: Int) {

    }

    /**
     * 页面按钮点击事件
     */
    fun btnClick(view: View) {
        // Views are matched by their own id; any id not listed here is ignored.
        when (view.id) {
            R.id.ivShare -> {//分享
                val adapter = ShareAdapter()
                // Five share targets in display order, each a label and an icon.
                val mList = arrayOf(
                    ShareE(getString(R.string.share_download), R.mipmap.share_btn_download),
                    ShareE(getString(R.string.share_wechat), R.mipmap.share_btn_wechat),
                    ShareE(getString(R.string.share_qq), R.mipmap.share_btn_qq),
                    ShareE(getString(R.string.share_qq_space), R.mipmap.share_btn_space),
                    ShareE(getString(R.string.share_link), R.mipmap.share_btn_link)
                )
                DialogUtil.showShareDialog(
                    this, adapter = adapter, shareE = *mList
                ) {
                    // The chosen entry's type is only shown as a toast.
                    ToastUtil.show(this, it.type)

                }
            }
            R.id.ivCancelAdvert -> {// 不再显示当前广告条
                val layoutAdvert = findViewById<CardView>(R.id.layoutAdvert)
                // GONE also removes the card's space from the layout, and nothing here makes it
                // visible again.
                layoutAdvert.visibility = View.GONE
            }
            R.id.tvSay -> {//写评论
                DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                    }
                })
            }
            R.id.tvComment -> {//评论按钮,点击查看全部评论
                // While the article is on screen isShowAllCom is false, so the tap scrolls down to
                // the comment heading; once comments are on screen it scrolls back up to the
                // title.
                if (!isShowAllCom) {
                    findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(
                        0, findViewById<TextView>(R.id.tvAllComment).top
                    )
                } else {
                    findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(
                        0, findViewById<TextView>(R.id.tvTitle).top
                    )
                }
            }
            R.id.tvRecommend -> {//推荐按钮
                // findViewById on a view returns that view itself when its id matches, so this is
                // the clicked button.
                val recommendButton = view.findViewById<TextView>(R.id.tvRecommend)
                // Selected state doubles as the recommend flag; the text colour is switched with
                // it in both directions.
                if (recommendButton.isSelected) {
                    recommendButton.isSelected = false
                    recommendButton.setTextColor(ContextCompat.getColor(this, com.zenvevel.common.R.color.color_tv_main))
                } else {//推荐
                    recommendButton.isSelected = true
                    recommendButton.setTextColor(ContextCompat.getColor(this, com.zenvevel.common.R.color.color_main_pink))
                    //加载Gif图
                    val width = recommendButton.width
                    val height = recommendButton.height
                    // Offsets come from the button size: a 200 by 80 button gives -70f and -6f.
                    DialogUtil.showGifLayer(
                        recommendButton,
                        R.layout.dialog_default_recommend_success,
                        -width / 2f + 30,
                        height.toFloat() - 86,
                        object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                GlideUtil.displayCountGif(
                                    this@DayHoursDetailActivity,
                                    com.zenvevel.common.R.drawable.tab_btn_recommend_pre,
                                    layer.getView(com.zenvevel.common.R.id.ivCartoon),
                                    1
                                ) {
                                    // The layer closes once the gif has played the single time
                                    // requested.
                                    layer.dismiss()
                                }
                            }
                        },
                        Align.Direction.HORIZONTAL, Align.Horizontal.CENTER,
                        Align.Vertical.ALIGN_PARENT_BOTTOM, false
                    )
                }
            }
            R.id.tvSave -> {//收藏按钮
                // Same toggle as recommend, without a colour change.
                val saveButton = findViewById<ImageView>(R.id.tvSave)
                if (saveButton.isSelected) {
                    saveButton.isSelected = false
                } else {//收藏
                    saveButton.isSelected = true
                    //加载Gif图
                    val width = saveButton.width
                    val height = saveButton.height

                    // Offsets here are the button's full width and its height less 20: a 60 by 60
                    // button gives 60f and 40f.
                    DialogUtil.showGifLayer(
                        view.findViewById(R.id.tvSave), R.layout.dialog_default_star_success,
                        width.toFloat(), height.toFloat() - 20,
                        object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                GlideUtil.displayCountGif(
                                    this@DayHoursDetailActivity,
                                    com.zenvevel.common.R.drawable.tab_btn_save_pre,
                                    layer.getView(com.zenvevel.common.R.id.ivCartoon),
                                    1
                                ) {
                                    layer.dismiss()
                                }
                            }
                        },
                        Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_PARENT_RIGHT,
                        Align.Vertical.ALIGN_PARENT_BOTTOM, false
                    )
                }
            }
        }
    }

    /**
     * 点赞数据
     * 回复评论数据
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The row's entity is changed in place and that row is redrawn at the end, so no new list
        // is built.
        val entity = adapterAddComment.data[position]
        when (view!!.id) {
            R.id.tvOwnLike -> {
                if (entity.like) {
                    // likenum is kept as text, so it is parsed, adjusted and written back: "3"
                    // becomes "2" on unlike; text that is not a number throws
                    // NumberFormatException.
                    entity.likenum = (adapterAddComment.data[position].likenum.toInt() - 1).toString()
                    entity.like = false
                } else {
                    // The animation is shown only when liking, never on unlike.
                    entity.like = true
                    entity.likenum = (adapterAddComment.data[position].likenum.toInt() + 1).toString()

                    DialogUtil.showGifLayer(
                        view,
                        R.layout.dialog_default_like_success,
                        20f, 10f,
                        object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                GlideUtil.displayCountGif(
                                    this@DayHoursDetailActivity,
                                    com.zenvevel.common.R.drawable.btn_comment_like_pre,
                                    layer.getView(com.zenvevel.common.R.id.ivCartoon), 1
                                ) {
                                    layer.dismiss()
                                }
                            }
                        },
                        Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT,
                        Align.Vertical.ALIGN_BOTTOM, false
                    )
                }
                // Redraws just this row so the new count and like state show.
                adapterAddComment.notifyItemChanged(position)
            }
            R.id.tvReply -> {
                DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                    }
                })
            }
        }
    }

    /**
     * 评论按钮当前是否显示为正文(已滚动到评论区域)
     */
    private var isShowAllCom = false
    /**
     * Works out which part of the page is on screen after each scroll and switches tvComment
     * between a comment count and a link back to the article.
     */
    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // One Rect is reused for all four checks; only the boolean results matter, each true when
        // some part of that view is visible on screen.
        var rect = Rect()
        //文章标题
        val isArticle =
            findViewById<View>(R.id.tvTitle).getGlobalVisibleRect(rect) //是否正在滚动到标题和WebView位置
        //正文
        val isMainText =
            findViewById<View>(R.id.webView).getGlobalVisibleRect(rect) //是否正在滚动到标题和WebView位置
        //全部评论
        val isTvAllComment =
            findViewById<View>(R.id.tvAllComment).getGlobalVisibleRect(rect)
        //评论List
        val isComment =
            findViewById<View>(R.id.listComment).getGlobalVisibleRect(rect)

        //提前准备评论按钮左侧的图片资源
        val drawableComment: Drawable = resources.getDrawable(R.mipmap.tab_btn_comment, null)
        // Both icons are loaded on every scroll event so either can be applied below.
        val drawableArticle = resources.getDrawable(R.mipmap.tab_btn_article, null)
        drawableComment.setBounds(
            0,
            0,
            drawableComment.minimumWidth,
            drawableComment.minimumHeight
        )
        drawableArticle.setBounds(
            0,
            0,
            drawableComment.minimumWidth,
            drawableComment.minimumHeight
        )
        //滚动到文章时,评论按钮显示评论数
        if (!isTvAllComment && !isComment && (isArticle || isMainText)) {//滚动到文章
            (findViewById<View>(R.id.tvComment) as TextView).text =
                adapterAddComment.data.size.toString()
            // setCompoundDrawables draws nothing for a drawable without bounds, which is why
            // bounds are set above.
            findViewById<TextView>(R.id.tvComment).setCompoundDrawables(
                drawableComment, null, null, null
            )
            // Reached only when neither comment area is visible; if article and comments are both
            // partly on screen, neither branch runs and the button keeps its last state.
            isShowAllCom = false
        }
        //滚动到评论时,评论按钮显示为正文
        if (!isArticle && !isMainText && (isTvAllComment || isComment)) {//滚动到全部评论
            (findViewById<View>(R.id.tvComment) as TextView).text =
                getString(R.string.news_main_text)
            findViewById<TextView>(R.id.tvComment).setCompoundDrawables(
                drawableArticle, null, null, null
            )
            // Opposite state, so the next tvComment tap scrolls back up to the title.
            isShowAllCom = true
        }
    }
}
