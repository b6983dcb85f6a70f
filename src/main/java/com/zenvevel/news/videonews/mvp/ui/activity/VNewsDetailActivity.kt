/*
 * Shows video articles as a vertical list that snaps one page per swipe, with comments, sharing,
 * recommend and favorite actions on the current video. initData seeds the list from the intent,
 * asks the presenter for the current article's comments and for the next page of videos; the
 * presenter answers through the View callbacks (setDataList, setCommentList, replySuccess and
 * others). The shared index curPos is moved by the snap helper and read by almost every action to
 * pick the article, so a callback acts on whichever page is snapped when it runs. GSYVideoManager
 * playback follows the activity lifecycle and the comment screen's result flows back through
 * onActivityResult.
 */
package com.zenvevel.news.videonews.mvp.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.main.mvp.ui.fragment.FocusNewsFragment
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.videonews.di.component.DaggerVNewsDetailComponent
import com.zenvevel.news.videonews.di.module.VNewsDetailModule
import com.zenvevel.news.videonews.mvp.contract.VNewsDetailContract
import com.zenvevel.news.videonews.mvp.presenter.VNewsDetailPresenter
import com.zenvevel.news.videonews.mvp.ui.adapter.VNewsAdapter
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

import kotlinx.android.synthetic.main.news_activity_vnews_detail.*

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

class VNewsDetailActivity : IBaseActivity<VNewsDetailPresenter>(), VNewsDetailContract.View, BaseQuickAdapter.OnItemChildClickListener, RefreshRecyclerView.OnLoadMoreCallBack {

    /**
     * Articles backing the pages; curPos indexes both this list and adapterVNews.data. The first
     * page received in setDataList replaces this reference.
     */
    private lateinit var labelArticleList: MutableList<LabelArticleE>
    private lateinit var adapterVNews: VNewsAdapter
    /**
     * Index of the snapped page, starting at 0; initData moves it to the last passed article and
     * the snap helper overwrites it on every fling and settle.
     */
    private var curPos: Int = 0

    private var videoPlayer: SampleCoverVideo? = null
    private lateinit var animatorSet: AnimatorSet

    /**
     * Defaults to 2 unless the intent carries "rule"; passed unchanged to every querySingleVideo
     * call.
     */
    private var rule = 2

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVNewsDetailComponent
            .builder()
            .appComponent(appComponent)
            .vNewsDetailModule(VNewsDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_vnews_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Read before loadListData at the end of this method, which passes it to the presenter.
        rule = intent.getIntExtra("rule", 2)
        // Must run before setNewData below, since listView.init is what attaches the adapter.
        initRecyclerView()
        labelArticleList = intent.getParcelableArrayListExtra("sinceData") ?: mutableListOf()
        if (labelArticleList.isNotEmpty()) {
            listView.setNewData(labelArticleList)
            // Opens on the last passed article: with 3 articles curPos becomes 2, the list scrolls
            // to index 2 and comments are fetched for that article; loadListData then pages on
            // from the same last article.
            curPos = labelArticleList.lastIndex
            listView.recyclerView.scrollToPosition(curPos)
            mPresenter?.queryArticleCreationComment(labelArticleList[curPos].article_id, -1)
        } else {
            // With no passed list the "article_id" extra is used, and it falls back to 0 when
            // missing.
            mPresenter?.queryArticleCreationComment(intent.getIntExtra("article_id", 0), -1)
        }
        loadListData()
    }

    private fun initRecyclerView() {
        val accountId: Int = DataHelper.getIntergerSF(this, "accountId")
        // Dereferences mPresenter with !!, so the Dagger injection in setupActivityComponent must
        // already have run.
        adapterVNews = VNewsAdapter(mPresenter!!, accountId)
        val layoutManager = LinearLayoutManager(this)
        listView.setEnableNestedScroll(true)
        listView.init(
            layoutManager, adapterVNews, null, this,
            forceRefresh = false,
            emptyTag = "no_comment"
        )

        // Keeps one page per swipe; both overrides copy the snapped position into curPos, and
        // NO_POSITION is ignored so curPos keeps its previous value.
        object : PagerSnapHelper() {
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
                val index = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                if (index != RecyclerView.NO_POSITION) curPos = index
                return index
            }

            override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
                val snapView = super.findSnapView(layoutManager)
                if (snapView != null && layoutManager != null) curPos = layoutManager.getPosition(snapView)
                return snapView
            }
        }.attachToRecyclerView(listView.recyclerView)

        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Comments are reloaded only once scrolling stops, for the article now at curPos.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPresenter?.queryArticleCreationComment(labelArticleList[curPos].article_id, -1)
                }
                // Outside the idle check, so this runs on every state change (dragging, settling,
                // idle); if the row at curPos is not bound the lookup yields null, the as? cast
                // gives null and nothing starts.
                val view = adapterVNews.getViewByPosition(listView.recyclerView, curPos, R.id.videoPlayer)
                (view as? SampleCoverVideo)?.startPlayLogic()
            }
        })

        adapterVNews.setOnItemChildClickListener(this)
    }

    override fun finish() {
        // Every exit reports RESULT_OK to the caller, whatever caused the finish.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * Only ivShare is handled; any other id falls through without effect.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivShare -> {//分享
                DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {

                    override fun linkCallBack() {
                        // A null share_url is copied as an empty string through defaultValue.
                        DialogUtil.copyToClipBoard(this@VNewsDetailActivity, labelArticleList[curPos].share_url.defaultValue(""))
                        ToastUtil.show(this@VNewsDetailActivity, getString(R.string.news_copy_link_success))
                    }

                    override fun downloadFallBack() {

                    }

                    override fun refeshCallBack() {

                    }

                    override fun share(shareAction: ShareAction) {
                        val linkUrl = labelArticleList[curPos].share_url
                        val shareTitle = labelArticleList[curPos].title
                        val shareContent = " "
                        val imgUrl = labelArticleList[curPos].title_page_pic_files
                        val image: UMImage
                        // No cover pictures, or an empty list, shares the app icon; otherwise the
                        // first picture is used.
                        if (imgUrl == null || imgUrl.isEmpty()) {
                            image = UMImage(this@VNewsDetailActivity, R.mipmap.icon_512)
                        } else {
                            image = UMImage(this@VNewsDetailActivity, labelArticleList[curPos].title_page_pic_files!![0])
                        }
                        val umWeb = UMWeb(linkUrl, shareTitle, shareContent, image)

                        shareAction
                            .withMedia(umWeb)
                            .share()
                    }
                })
            }
        }
    }

    /**
     * item comes from the clicked position, while most branches below use curPos; they refer to
     * the same article when the click comes from the snapped page.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (adapter is VNewsAdapter) {
            val item = adapterVNews.data[position] as LabelArticleE
            when (view!!.id) {
                R.id.tvDesign -> {
                    // No stored "UserId" sends the user to the land page instead of
                    // MadeOrderActivity.
                    if (DataHelper.getStringSF(this, "UserId").isNullOrEmpty()) {
                        NavigateUtil.navigation(this, Constans.landPage)
                    } else {
                        launchActivity(MadeOrderActivity.newIntent(this, item.article_id, item.title))
                    }
                }
                R.id.toolbar_back -> killMyself()
                R.id.tvComment -> {
                    //跳转视频评论
                    val view = adapterVNews.getViewByPosition(listView.recyclerView, position, R.id.videoPlayer)
                    // The bound player for the clicked row is handed over together with its
                    // current playback position and curPos; onActivityResult reads the result for
                    // request code 10086.
                    videoPlayer = view as SampleCoverVideo
                    val singleVideoE = labelArticleList[curPos]
                    VideoCommentActivity.launch(this, videoPlayer!!, singleVideoE, videoPlayer!!.currentPositionWhenPlaying, curPos)
                }
                R.id.tvSay -> {
                    //弹出评论对话框
                    DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                        override fun onDetermine(content: String) {//上传评论
                            // Posts the text for the article at curPos; the trailing 1 is passed
                            // through as given.
                            mPresenter?.uploadCreationComment(content, labelArticleList[curPos].article_id,1)
                        }
                    })
                }
                R.id.recommendLl -> {//推荐
                    if (MyPermissionUtil.isNotLand(this)) {
                        NavigateUtil.navigation(this, Constans.landPage)
                        return
                    }

                    // view is the clicked recommendLl, so these lookups search its children (and
                    // itself for recommendLl).
                    val txvRecommend = view?.findViewById<TextView>(R.id.tvRecommend)
                    val imgRecommend = view?.findViewById<ImageView>(R.id.imgRecommend)
                    val recommendLl = view?.findViewById<LinearLayout>(R.id.recommendLl)

                    val upAnimator = ObjectAnimator.ofFloat(txvRecommend, "translationY", 0f, -35f)//这里设置上升动画效果
                    upAnimator.duration = 133
                    val downAnimator = ObjectAnimator.ofFloat(txvRecommend, "translationY", -35f, 0f)//这里设置下沉动画效果
                    downAnimator.duration = 133

                    animatorSet = AnimatorSet()
                    animatorSet.playSequentially(upAnimator, downAnimator)//按顺序播放动画效果

                    //如果还没有点过推荐
                    if (!txvRecommend!!.isSelected) {
                        // Posts the same payload under two tags so both subscribers are told about
                        // the recommendation.
                        EventBus.getDefault().post(EventBusObject(FocusNewsFragment.NewsRecommend(adapterVNews.data[curPos].article_id, 4)), "news_recommend")
                        EventBus.getDefault().post(EventBusObject(FocusNewsFragment.NewsRecommend(adapterVNews.data[curPos].article_id, 4)), "news_recommend_data")

                        mPresenter?.uploadCreationArticlePrise(adapterVNews.data[curPos].article_id,item.account_id_union)

                        // Scrolling stays disabled until the GIF callback below turns it back on,
                        // which keeps curPos fixed while the delayed update runs.
                        listView.setNestedScrollingEnabled(false)//禁止滑动
                        imgRecommend!!.visibility = View.INVISIBLE//隐藏标签
                        // After 1200 ms, on the main thread via io_main, the text is marked
                        // selected and the local count rises by one, e.g. 99 becomes 100 and is
                        // shown through StringUtil.formatNum followed by "推". Errors are
                        // swallowed.
                        Observable.just("").delay(1200, TimeUnit.MILLISECONDS)
                            .compose(RxUtils.io_main())
                            .subscribe(object : Observer<String> {
                                override fun onNext(t: String) {
                                    txvRecommend.isSelected = true
                                    adapterVNews.data[curPos].prise_count += 1
                                    txvRecommend.text = String.format("%s推", StringUtil.formatNum(adapterVNews.data[curPos].prise_count.toString()))
                                }

                                override fun onError(e: Throwable) {}

                                override fun onComplete() {}

                                override fun onSubscribe(d: Disposable) {}
                            })

                        // The GIF layer is anchored to recommendLl, offset 10 dp left and 1 dp up.
                        DialogUtil.showGifLayer(recommendLl!!, R.layout.dialog_default_recommend_success, -AutoSizeUtils.dp2px(this, 10f).toFloat(), -AutoSizeUtils.dp2px(this, 1f).toFloat(), object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                val recommendGif = R.drawable.tab_btn_recommend_pre
                                // Plays the GIF with a count of 1; its completion callback
                                // restores and selects the hidden icon, dismisses the layer and
                                // re-enables scrolling.
                                GlideUtil.displayCountGif(this@VNewsDetailActivity, recommendGif, layer.getView<View>(R.id.ivCartoon) as ImageView, 1) {
                                    imgRecommend!!.visibility = View.VISIBLE
                                    imgRecommend.setSelected(true)
                                    layer.dismiss()
                                    listView.setNestedScrollingEnabled(true)//启动滑动
                                }
                            }
                        }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_PARENT_BOTTOM, false)
                    }
                }
                R.id.imgSave -> {//收藏
                    if (MyPermissionUtil.isNotLand(this)) {
                        NavigateUtil.navigation(this, Constans.landPage)
                        return
                    }
                    val imgSave = view?.findViewById<ImageView>(R.id.imgSave)
                    // The selected state of imgSave stands for "favorited": selected sends a
                    // delete, otherwise the star animation plays and an add is sent.
                    if (imgSave!!.isSelected) {//收藏取消
                        mPresenter?.delCreationArticleFavorite(adapterVNews.data[curPos].article_id)
                    } else {
                        DialogUtil.showGifLayer(imgSave, R.layout.dialog_default_star_success, AutoSizeUtils.dp2px(this, 15f).toFloat(), AutoSizeUtils.dp2px(this, 15f).toFloat(), object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                val recommendGif = com.zenvevel.common.R.drawable.tab_btn_save_pre
                                GlideUtil.displayCountGif(this@VNewsDetailActivity, recommendGif, layer.getView<View>(com.zenvevel.common.R.id.ivCartoon) as ImageView, 1) {
                                    layer.dismiss()
                                }
                            }
                        }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_PARENT_RIGHT, Align.Vertical.ALIGN_PARENT_BOTTOM, false)
                        mPresenter?.uploadCreationArticleFavorite(adapterVNews.data[curPos].article_id)
                    }
                    // Toggled at once, before any presenter answer; collectionCancel only shows a
                    // dialog and does not restore it.
                    imgSave.setSelected(!imgSave.isSelected)
                }

            }
        }
    }

    /**
     * Shows the follow dialog, raises the stored follow count and broadcasts
     * "update_following_status" so other screens refresh.
     */
    override fun focusSuccess() {
        TextDialog(getString(R.string.news_follow_success)).show(supportFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(this)
        EventBus.getDefault().post(Any(), "update_following_status")
    }

    override fun collectionCancel() {
        TextDialog(getString(R.string.news_collection_cancel)).show(supportFragmentManager, "collectionCancel")
    }

    override fun replySuccess() {
        // Raises the local count first, then refetches comments for the same article so the list
        // includes the new reply.
        adapterVNews.data[curPos].comment_count += 1
        mPresenter?.queryArticleCreationComment(labelArticleList[curPos].article_id, -1)
    }

    override fun focusCancel() {
        TextDialog().show(supportFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(this)
        EventBus.getDefault().post(Any(), "update_following_status")
    }

    override fun setCommentList(
        netListExt: NetListExt<ArticleCreationCommentE>
    ) {
        // Comment data lives on the adapter, not per item, so it describes only the current
        // article; the payload -10 lets VNewsAdapter rebind just that row.
        adapterVNews.commentNum = netListExt.total_count
        adapterVNews.commentList = netListExt.result.toMutableList()
        adapterVNews.notifyItemChanged(curPos, -10)
    }

    /**
     * Pages forward from the last loaded article, or from the intent's "article_id" (default 0)
     * before anything is loaded; used both at start and on load more.
     */
    override fun loadListData() {
        if (labelArticleList.isEmpty()) {
            mPresenter?.querySingleVideo(intent.getIntExtra("article_id", 0), rule)
        } else {
            mPresenter?.querySingleVideo(labelArticleList.last().article_id, rule)
        }
    }

    /**
     * Marks the list's load-more as failed.
     */
    override fun loadListError() = listView.loadFail()

    override fun onLoadMore() = loadListData()

    override fun setDataList(netListExt: NetListExt<LabelArticleE>) {
        // The first response becomes the list itself; later responses drop their first element
        // before being appended.
        val result = netListExt.result as MutableList<LabelArticleE>
        if (labelArticleList.isEmpty()) {
            labelArticleList = result
            listView.setNewData(labelArticleList)
        } else {
            // E.g. paging from article 42 returning [42, 43, 44] appends [43, 44]; if nothing is
            // left, the second argument reports that no more data exists.
            result.removeAt(0)//去除重复的第一项
            listView.notifyData(result, result.isEmpty())
        }
        // getViewByPosition returns null for an unbound row, in which case nothing starts; errors
        // are swallowed.
        Observable.just("").delay(200, TimeUnit.MILLISECONDS)//延迟200ms后播放当前视频
            .compose(RxUtils.io_main())
            .subscribe(object : Observer<String> {
                override fun onNext(t: String) {
                    adapterVNews.getViewByPosition(listView.recyclerView, curPos, R.id.videoPlayer)?.let {
                        (it as SampleCoverVideo).startPlayLogic()
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    override fun onBackPressed() {
        // True means the player just left fullscreen, so that back press is consumed and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return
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
        super.onDestroy()
        // Releases the player after the base teardown so no video keeps playing once the screen is
        // gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request 10086 returning OK with data; a missing "commentData" keeps the
        // adapter's current list, but count and position are still applied with default 0.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK && data != null) {
            val commentData = data.getParcelableArrayListExtra<ArticleCreationCommentE>("commentData")
            val count = data.getIntExtra("commentCount", 0)
            val playPosition = data.getIntExtra("playPosition", 0)
            if (commentData != null) {
                adapterVNews.commentNum = count
                adapterVNews.commentList = commentData
            }
            // E.g. a result with count 7 and playPosition 15000 sets the current article's
            // comment_count to 7 and rebinds its row with payload 15000.
            adapterVNews.data[curPos].comment_count = count
            adapterVNews.notifyItemChanged(curPos, playPosition)
        }
    }

    /**
     * Page name reported to the Umeng analytics SDK.
     */
    override fun setUmPageName(): String = "资讯视频"
    override fun useStatusBarDarkFont(): Boolean = true

    companion object {
        /**
         * Carries no extras, so initData falls back to "article_id" 0 and rule 2.
         */
        fun newsIntent(activity: Activity) = Intent(activity, VNewsDetailActivity::class.java)
    }
}
