/*
 * Shows one article: an author bar with publish time, view count and viewer avatars, the body in
 * an embedded web view, tag chips, related articles, popular videos, an optional sponsor card and
 * a paged comment list. initData reads article_id, type and url from the intent, wires the lists
 * and the web view, then asks the presenter for the detail, related articles, popular videos and
 * comment page 0. The presenter answers through the View callbacks such as setDetail and
 * setCommentList, which fill views and the shared entity field. Actions that need an article or
 * author id skip their request until setDetail has stored entity. The page field drives comment
 * paging: refresh paths reset it to 0, onLoadMore advances it, and setCommentList clears the list
 * only on page 0.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.safe
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.SetPushUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.AdvertItemE
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.ShareE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CommentRespondInfo
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.RelatedArticleE
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.javascriptinterface.MJavascriptInterface
import com.zenvevel.news.main.di.component.DaggerMainDetailComponent
import com.zenvevel.news.main.di.module.MainDetailModule
import com.zenvevel.news.main.mvp.contract.MainDetailContract
import com.zenvevel.news.main.mvp.presenter.MainDetailPresenter
import com.zenvevel.news.main.mvp.ui.adapter.CommentDetailAdapter
import com.zenvevel.news.main.mvp.ui.adapter.MainDetailReadAdapter
import com.zenvevel.news.main.mvp.ui.adapter.SimpleLabelAdapter
import com.zenvevel.news.main.mvp.ui.fragment.FocusNewsFragment
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.personalcenter.mvp.ui.activity.IdeaBackActivity
import com.zenvevel.news.qiday.mvp.ui.activity.AllReplyActivity
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.videonews.mvp.ui.activity.MadeOrderActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

/**
 * @desc 文章详情
 */
@Route(path = "/msg/MainDetailActivity")
class MainDetailActivity : IBaseActivity<MainDetailPresenter>(),
        MainDetailContract.View,
        RefreshRecyclerView.OnLoadMoreCallBack,
        BaseQuickAdapter.OnItemChildClickListener,
        NestedScrollView.OnScrollChangeListener,
        CommentDetailAdapter.OnReplyCallback,
        CommentDetailAdapter.OnLikeCallBack,
        BaseQuickAdapter.OnItemClickListener,
        SimpleLabelAdapter.SimpleLabelClick {

    /**
     * Scroll offset used by onScrollChange to hide the author bar; set once after the title is
     * laid out to the title height plus 12 dp, e.g. a 60 px title at a 3x density gives 60 + 36 =
     * 96.
     */
    private var scrollChangeY: Int = 0
    /**
     * Comment total from the last comment response; shown on the bottom comment button while the
     * article part is on screen.
     */
    private var commentCount: Int = 0
    /**
     * Read from the "type" extra (default 1); 2 hides the video section, and the value travels in
     * both recommend events.
     */
    private var type: Int = 1

    /**
     * Sponsor ad picked at random by loadAdvert; stays null when no ad is available, and then taps
     * on the ad card do nothing.
     */
    private var advertE: AdvertItemE? = null

    /**
     * Tag chip list; this activity is its click target, so taps arrive in onLabelClick.
     */
    private val labelAdapter = SimpleLabelAdapter(this)

    /**
     * Comment list; this activity is passed twice so that reply/delete and inner-like callbacks
     * arrive in onReply, onDelete and onLike.
     */
    private val commentDetailAdapter = CommentDetailAdapter(this, this)
    /**
     * Built in initRecycler and started by the recommend success layer; lateinit, so initRecycler
     * has to run before the recommend button is tapped.
     */
    private lateinit var animatorSet: AnimatorSet

    /**
     * Injected in setupActivityComponent; initRecycler dereferences both injected adapters, so
     * injection has to happen before initData.
     */
    @Inject
    lateinit var readAdapter: MainDetailReadAdapter

    @Inject
    lateinit var betterVideoAdapter: BetterVideoAdapter

    /**
     * Created in initData and placed into myWebViewRl by initWeb; lateinit, so initData has to run
     * before onResume, onPause and the back handlers touch it.
     */
    private lateinit var baseWebView: BaseWebView
    /**
     * From the "article_id" extra, 0 when absent; used for the detail, comment, recommend and
     * favorite requests.
     */
    private var articleId: Int = 0
    /**
     * First row of the detail response, stored by setDetail; null before that and after an empty
     * response.
     */
    private var entity: CreationArticleDetailE? = null
    /**
     * True while the comment section rather than the article is on screen, as decided in
     * onScrollChange; makes a tap on the comment button return to the top instead of jumping to
     * the comments.
     */
    private var isShowAllCom = false

    /**
     * Screen y of the scroll view, measured on first use by scrollByDistance; 0 means not measured
     * yet.
     */
    private var nestedScrollViewTop = 0

    /**
     * Recommend count; starts from the server's prise_count and is raised by one locally after a
     * recommend.
     */
    private var priseCount = 0

    /**
     * Last like state sent for an inner reply (isInnerLike) or a top-level comment (isOuterLike);
     * each is rewritten on every tap before its request is made.
     */
    private var isInnerLike = false
    private var isOuterLike = false

    /**
     * Page name handed to the base activity.
     */
    override fun setUmPageName(): String {
        return "文章详情"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainDetailComponent
                .builder()
                .appComponent(appComponent)
                .mainDetailModule(MainDetailModule(this))
                .build().inject(this)
    }

    /**
     * Layout that every findViewById in this class looks up.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_main_detail2
    }

    /**
     * Order matters: the web view exists and is configured before any URL loads, and lists,
     * adapters and listeners are attached before the presenter requests go out, so the response
     * callbacks find them ready.
     */
    override fun initData(savedInstanceState: Bundle?) {

        // Uses the application context rather than the activity; the view is detached and
        // destroyed by hand in onDestroy.
        baseWebView = BaseWebView(applicationContext)

        // Moves the toolbar down by the status bar height so it sits below the system bar.
        DeviceUtil.setMargins(findViewById<LinearLayout>(R.id.toolbar), 0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        // Must precede every loadUrl, here and in setDetail, because it installs the
        // link-intercepting client and the script interface.
        initWeb()
        // Posted so the title has been measured; an already non-zero scrollChangeY is left
        // unchanged.
        findViewById<TextView>(R.id.tvTitle).post {
            scrollChangeY = if (scrollChangeY == 0) {
                findViewById<TextView>(R.id.tvTitle).height + AutoSizeUtils.dp2px(this, 12f)
            } else return@post
        }

        articleId = intent.getIntExtra("article_id", 0)
        type = intent.getIntExtra("type", 1)
        // Type 2 hides the video title, list and divider; the popular video request is still sent
        // below.
        if (type == 2) {
            findViewById<TextView>(R.id.videoTv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.videoRecycler).visibility = View.GONE
            findViewById<View>(R.id.videoLine).visibility = View.GONE
        }
        initRefreshLayout()

        initRecycler()
        loadAdvert()

        findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(this)

        // A non-blank url extra loads at once, and setDetail then skips its own load, so the extra
        // wins over the article's content_url.
        val url = intent.getStringExtra("url").defaultValue("")
        if (url.isNotBlank()) {
            AppLog.e("url = $url")
            loadUrl(url)
        }

        // Four requests in all, the fourth via loadListData for the current comment page; each
        // answers through its own View callback.
        mPresenter?.queryCreationArticleDetail(articleId)
        mPresenter?.queryRelatedArticle(articleId)
        mPresenter?.queryPopularVideo()
        loadListData()
    }

    /**
     * Pull-to-refresh reloads the web page and restarts comments at page 0; the spinner is closed
     * by setCommentList when page 0 arrives.
     */
    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterFollowWhenNoMoreData(false)//是否在全部加载结束之后Footer跟随内容
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenRefresh(true)//是否在刷新的时候禁止列表的操作
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenLoading(true)//是否在加载的时候禁止列表的操作
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        // Empty listener: no callback is overridden.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiListener(object : SimpleMultiListener() {})
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            baseWebView.reload()
            refreshCommentList()
        }
    }

    /**
     * Reports RESULT_OK to the caller on every finish, whatever happened on the page.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * Only the first ad group is used; the card is hidden when there is no group or that group
     * holds no ads.
     */
    private fun loadAdvert() {
        val list = Constans.detailAdvertList
        if (list.isNullOrEmpty()) {
            findViewById<CardView>(R.id.layoutAdvert).visibility = View.GONE
            return
        }
        if (list[0].ads.isNullOrEmpty()) {
            findViewById<CardView>(R.id.layoutAdvert).visibility = View.GONE
            return
        }
        // Uniform pick over all indices, e.g. three ads give 0, 1 or 2.
        val random = (0..list[0].ads.lastIndex).random()
        advertE = list[0].ads[random]
        findViewById<TextView>(R.id.advertTitle).text = advertE?.ad_name
        // The description comes from the group, not from the chosen ad.
        findViewById<TextView>(R.id.advertDesc).text = list[0].introduction
        advertE?.let {

        }
    }

    /**
     * Sets up the four lists, the recommend bounce animation and the throttled follow button.
     */
    private fun initRecycler() {
        // Tag chips run left to right and wrap onto new rows.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW//方向
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        findViewById<RecyclerView>(R.id.labelRecycler).layoutManager = flexboxLayoutManager
        findViewById<RecyclerView>(R.id.labelRecycler).adapter = labelAdapter

        findViewById<RecyclerView>(R.id.readRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.readRecycler).adapter = readAdapter
        // Read and video adapters share this activity's onItemClick, which tells them apart by
        // adapter type.
        readAdapter.onItemClickListener = this

        val videoRecyclerLayoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        )

        betterVideoAdapter.onItemClickListener = this

        findViewById<RecyclerView>(R.id.videoRecycler).layoutManager = videoRecyclerLayoutManager
        findViewById<RecyclerView>(R.id.videoRecycler).adapter = betterVideoAdapter

        commentDetailAdapter.setOnItemChildClickListener(this)
        // The comment list reports load-more through the callback argument, which lands in
        // onLoadMore.
        findViewById<RefreshRecyclerView>(R.id.commentRecycler).init(LinearLayoutManager(this), commentDetailAdapter, null, this, false, null, null, 0, "no_comment", null)
        // Bounce of the recommend count: up 35 px over 133 ms, then back over 133 ms;
        // playSequentially makes it 266 ms in all.
        val scaleLeftAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tvRecommend), "translationY", 0f, -35f)
        scaleLeftAnimator.duration = 133
        val scaleRightAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tvRecommend), "translationY", -35f, 0f)
        scaleRightAnimator.duration = 133

        animatorSet = AnimatorSet()
        animatorSet.playSequentially(scaleLeftAnimator, scaleRightAnimator)

        // throttleFirst keeps the first tap of each one-second window and drops the rest.
        RxView.clicks(findViewById<TextView>(R.id.followTv))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // While MyPermissionUtil.isNotLand is true, navigates to Constans.landPage
                    // instead of following.
                    if (MyPermissionUtil.isNotLand(this)) {
                        NavigateUtil.navigation(this@MainDetailActivity, Constans.landPage)
                        return@subscribe
                    }

                    // Label and selection flip before any response; while entity is null the
                    // request is skipped but the button still toggles.
                    if (findViewById<TextView>(R.id.followTv).isSelected) {
                        findViewById<TextView>(R.id.followTv).setText(R.string.news_follow)
                        entity?.account_id_union?.let { mPresenter?.delStaffFan(it) }
                    } else {
                        findViewById<TextView>(R.id.followTv).setText(R.string.news_have_follow)
                        entity?.account_id_union?.let { mPresenter?.uploadStaffFan(it) }
                    }
                    findViewById<TextView>(R.id.followTv).isSelected = !findViewById<TextView>(R.id.followTv).isSelected
                }
    }

    /**
     * Follow succeeded: shows a dialog and raises the stored follow count.
     */
    override fun focusSuccess() {
        TextDialog(getString(R.string.news_follow_success))
                .show(supportFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(this)
    }

    /**
     * Follow removed: shows a dialog and lowers the stored follow count.
     */
    override fun focusCancel() {
        TextDialog().show(supportFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(this)
    }

    /**
     * Hides the whole related section for a null or empty result.
     */
    override fun setRelatedArticle(t: NetListExt<RelatedArticleE>) {
        if (t.result == null || t.result.isEmpty()) {
            findViewById<LinearLayout>(R.id.readLl).visibility = View.GONE
        } else {
            readAdapter.setNewData(t.result)
        }
    }

    /**
     * Updates the count; the header is the all-comments string, two spaces and the number, e.g. a
     * total of 12 ends in "  12".
     */
    override fun setCreationCommentCount(list: NetListExt<CreationCommentE>) {
        commentCount = list.total_count
        findViewById<TextView>(R.id.tvComment).text = commentCount.toString()
        findViewById<TextView>(R.id.tvAllComment).text = String.format(getString(R.string.news_all_comment_) + "  %d", list.total_count)
    }

    /**
     * An empty result shows the whiteBack placeholder and hides the author bar and share icon;
     * otherwise the page is filled from the first row.
     */
    override fun setDetail(data: NetListExt<CreationArticleDetailE>) {
        if (data.result == null || data.result.isEmpty()) {
            findViewById<LinearLayout>(R.id.normalLl).gone()
            findViewById<ImageView>(R.id.ivShare).gone()
            findViewById<FrameLayout>(R.id.whiteBack).visible()
        } else {
            findViewById<FrameLayout>(R.id.whiteBack).gone()
            findViewById<ImageView>(R.id.ivShare).visible()
            findViewById<LinearLayout>(R.id.normalLl).visible()

            entity = data.result[0]

            // Title and its row show only for articles without an external_link.
            findViewById<TextView>(R.id.tvTitle).visibility = if (entity?.external_link.isNullOrBlank()) View.VISIBLE else View.GONE
            findViewById<RelativeLayout>(R.id.titleRl).visibility = if (entity?.external_link.isNullOrBlank()) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.normalLl).visibility = View.VISIBLE
            findViewById<RoundImageView>(R.id.headerImg).visibility = View.VISIBLE
            GlideUtil.display(this, entity?.avatar_file
                    ?: "", findViewById<RoundImageView>(R.id.headerImg), R.mipmap.btn_profile_default)
            // The follow button is hidden when the author id equals the stored "accountId".
            if (entity != null && entity!!.account_id_union == DataHelper.getIntergerSF(this, "accountId")) {
                findViewById<TextView>(R.id.followTv).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.followTv).visibility = View.VISIBLE
            }
            // Nicknames longer than 8 characters show only their first 8.
            findViewById<TextView>(R.id.headTv).text = if (entity?.account_nick_name?.length ?: 0 > 8) entity?.account_nick_name?.substring(0, 8)
                    ?: "…" else entity?.account_nick_name
                    ?: ""

            // publish_time is parsed with the pattern, divided by 1000 and formatted again with
            // the same pattern.
            findViewById<TextView>(R.id.timeTv).text = TimeUtil.timeToFormat(
                    TimeUtil.getDateMills(
                            entity?.publish_time ?: "",
                            "yyyy-MM-dd HH:mm:ss"
                    ) / 1000,
                    "yyyy-MM-dd HH:mm:ss"
            )
            findViewById<TextView>(R.id.viewCountTv).text =
                    StringUtil.formatNum(entity?.view_total.toString()) + " 浏览"

            // Up to three viewer avatars, filled in reverse list order so the first file lands in
            // the last slot used, e.g. two files put index 1 in headImg1 and index 0 in headImg2;
            // more than three also shows moreHeadImg.
            when (entity?.viewer_avatar_files?.size) {
                0 -> {
                    findViewById<RoundImageView>(R.id.headImg1).visibility = View.GONE
                    findViewById<RoundImageView>(R.id.headImg2).visibility = View.GONE
                    findViewById<RoundImageView>(R.id.headImg3).visibility = View.GONE
                }
                1 -> {
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(0)
                            ?: "", findViewById<RoundImageView>(R.id.headImg1), R.mipmap.btn_profile_default)
                    findViewById<RoundImageView>(R.id.headImg2).visibility = View.GONE
                    findViewById<RoundImageView>(R.id.headImg3).visibility = View.GONE
                }
                2 -> {
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(1)
                            ?: "", findViewById<RoundImageView>(R.id.headImg1), R.mipmap.btn_profile_default)
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(0)
                            ?: "", findViewById<RoundImageView>(R.id.headImg2), R.mipmap.btn_profile_default)
                    findViewById<RoundImageView>(R.id.headImg3).visibility = View.GONE
                }
                3 -> {
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(2)
                            ?: "", findViewById<RoundImageView>(R.id.headImg1), R.mipmap.btn_profile_default)
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(1)
                            ?: "", findViewById<RoundImageView>(R.id.headImg2), R.mipmap.btn_profile_default)
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(0)
                            ?: "", findViewById<RoundImageView>(R.id.headImg3), R.mipmap.btn_profile_default)
                }
                else -> {
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(2)
                            ?: "", findViewById<RoundImageView>(R.id.headImg1), R.mipmap.btn_profile_default)
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(1)
                            ?: "", findViewById<RoundImageView>(R.id.headImg2), R.mipmap.btn_profile_default)
                    GlideUtil.display(this, entity?.viewer_avatar_files?.get(0)
                            ?: "", findViewById<RoundImageView>(R.id.headImg3), R.mipmap.btn_profile_default)

                    findViewById<RoundImageView>(R.id.moreHeadImg).visibility = View.VISIBLE
                }
            }

            findViewById<TextView>(R.id.reprintTv).visibility = View.VISIBLE
            // Only article_type 1 with is_custom 1 gets the comment and design buttons in place of
            // tvSay.
            if (entity?.article_type == 1 && entity?.is_custom == 1) {
                findViewById<TextView>(R.id.commentTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.designTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSay).visibility = View.GONE
            }

            // Loads content_url, or external_link when content_url is blank, but only when no url
            // extra was given.
            val url = intent.getStringExtra("url").defaultValue("")
            if (url.isBlank()) {
                loadUrl(
                        if (entity?.content_url.isNullOrBlank()) entity?.external_link
                                ?: "" else entity?.content_url
                                ?: ""
                )
            }
            // Selection states come from the server flags, where 1 means set.
            findViewById<TextView>(R.id.tvRecommend).isSelected = entity?.prised == 1
            findViewById<ImageView>(R.id.imgRecommend).isSelected = entity?.prised == 1
            findViewById<ImageView>(R.id.tvSave).isSelected = entity?.bookmarked == 1
            findViewById<TextView>(R.id.followTv).isSelected = entity?.subscribed == 1

            if (entity?.subscribed == 1) {
                findViewById<TextView>(R.id.followTv).setText(R.string.news_have_follow)
            } else {
                findViewById<TextView>(R.id.followTv).setText(R.string.news_follow)
            }
            // Seeds the local count that the recommend click later raises.
            priseCount = entity?.prise_count ?: 0
            findViewById<TextView>(R.id.tvRecommend).text = StringUtil.formatNum(priseCount.toString()) + "推"
            findViewById<TextView>(R.id.tvTitle).text = entity?.title ?: ""

            // Drops labels with blank names; a null label list gives an empty one.
            val label = entity?.creation_labels?.filter { it.label_name.isNotBlank() } ?: arrayListOf()

            labelAdapter.setNewData(label)
        }
    }

    /**
     * Network images and automatic image loading are switched off before every load.
     */
    private fun loadUrl(url: String) {
        AppLog.e("url = $url")
        baseWebView.settings?.blockNetworkImage = true
        baseWebView.settings?.loadsImagesAutomatically = false
        baseWebView.loadUrl(url)
    }

    /**
     * Links tapped inside the page never navigate this view: each one opens in the web activity
     * route and true is returned. A URL containing "op=share" gets "&app=1" appended, e.g.
     * "...?op=share" becomes "...?op=share&app=1".
     */
    private fun initWeb() {
        baseWebView.initWebView(window)
        val webSetting = baseWebView.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        // Exposes MJavascriptInterface to page scripts under the name "Android".
        baseWebView.addJavascriptInterface(MJavascriptInterface(this), "Android")
        baseWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                var newUrl = url
                if (newUrl.contains("op=share")) newUrl += "&app=1"
                NavigateUtil.newIntent("/web/TBSWebViewActivity")
                        .putExtra("title", "")
                        .putExtra("url", newUrl)
                        ?.navigation(this@MainDetailActivity)
                return true
            }
        }
        findViewById<RelativeLayout>(R.id.myWebViewRl).addView(baseWebView)
    }

    /**
     * Click handler for views of this layout, dispatched by view id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivShare -> {
                // No share dialog while share_url is blank, which includes the time before
                // setDetail.
                if (entity?.share_url.isNullOrBlank()) return
                val shareUrl = entity?.share_url ?: ""
                val shareCallBack = object : DialogUtil.Companion.ShareCallBack {
                    // Opens IdeaBackActivity with 2 and the article's id and type, falling back to
                    // -1 for either.
                    override fun downloadFallBack() {
                        if (entity == null) {
                            ToastUtil.show(this@MainDetailActivity, "未获取到文章")
                            return
                        }
                        launchActivity(
                                IdeaBackActivity.newIntent(
                                        this@MainDetailActivity,
                                        2,
                                        entity?.article_id ?: -1,
                                        entity?.article_type ?: -1
                                )
                        )
                    }

                    // Reports the share first, then shares a web link with the title, a
                    // single-space description and the first cover picture, or the app icon when
                    // there is none.
                    override fun share(shareAction: ShareAction) {
                        mPresenter?.uploadCreationArticleShare((entity?.article_id ?: -1))
                        shareAction
                                .withMedia(
                                        UMWeb(
                                                shareUrl,
                                                entity?.title ?: "",
                                                " ",
                                                if (entity?.title_page_pic_files?.isNotEmpty() == true)
                                                    UMImage(
                                                            this@MainDetailActivity,
                                                            entity?.title_page_pic_files?.get(0).ifBlankTo("--")
                                                    )
                                                else UMImage(
                                                        this@MainDetailActivity,
                                                        R.mipmap.icon_512
                                                )
                                        )
                                )
                                .share()
                    }

                    override fun linkCallBack() {
                        DialogUtil.copyToClipBoard(this@MainDetailActivity, shareUrl)
                        ToastUtil.show(this@MainDetailActivity, getString(R.string.news_copy_link_success))
                    }

                    // Same reload as pull-to-refresh: web page plus comment page 0.
                    override fun refeshCallBack() {
                        baseWebView.reload()
                        refreshCommentList()
                    }
                }
                DialogUtil.showShareDialog(
                        this,
                        shareCallBack,
                        arrayListOf(
                                ShareE(getString(R.string.share_download), R.mipmap.share_btn_download),
                                ShareE(getString(R.string.share_wechat), R.mipmap.share_btn_wechat),
                                ShareE(getString(R.string.share_wechat_circle), R.mipmap.share_btn_moments),
                                ShareE(getString(R.string.share_qq), R.mipmap.share_btn_qq),
                                ShareE(getString(R.string.share_qq_space), R.mipmap.share_btn_space)
                        ),
                        arrayListOf(
                                ShareE(getString(R.string.share_refresh), R.mipmap.share_btn_refresh),
                                ShareE(getString(R.string.share_link), R.mipmap.share_btn_link)
                        ),
                        false
                )
            }
            // Toggles between the two halves of the page: jumps to the comment header unless
            // comments already show, in which case it returns to the top.
            R.id.tvComment -> {
                if (!isShowAllCom) {
                    // Posted so the header's screen position is read after pending layout.
                    findViewById<TextView>(R.id.tvAllComment).post {
                        val array = intArrayOf(0, 0)
                        findViewById<TextView>(R.id.tvAllComment).getLocationOnScreen(array)
                        scrollByDistance(array[1])
                    }
                } else {
                    findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(0, 0)
                }
            }
            R.id.ivCancelAdvert -> {
                findViewById<CardView>(R.id.layoutAdvert).visibility = View.GONE
            }
            // Top-level comment, sent with level 1; replies in onReply use 2.
            R.id.tvSay, R.id.commentTv -> {
                DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                        mPresenter?.uploadCreationComment(content, articleId, 1)
                    }
                })
            }
            // Acts only when not yet recommended; nothing in this branch removes a recommendation.
            R.id.recommendLl -> {
                if (MyPermissionUtil.isNotLand(this)) {
                    NavigateUtil.navigation(this, Constans.landPage)
                    return
                }

                if (!findViewById<TextView>(R.id.tvRecommend).isSelected) {
                    // The same payload, the "position" extra plus type, is posted under two tags.
                    EventBus.getDefault().post(EventBusObject(FocusNewsFragment.NewsRecommend(intent.getIntExtra("position", 0), type)), "news_recommend")
                    EventBus.getDefault().post(EventBusObject(FocusNewsFragment.NewsRecommend(intent.getIntExtra("position", 0), type)), "news_recommend_data")

                    // The request is skipped while entity is null, but the UI below still counts
                    // the recommend.
                    entity?.let { mPresenter?.uploadCreationArticlePrise(articleId, it.account_id_union) }
                    // After 1200 ms, delivered on the main thread through io_main, selects the
                    // count and adds one, e.g. 99 becomes 100, shown via formatNum with "推".
                    Observable.just("")
                            .delay(1200, TimeUnit.MILLISECONDS)
                            .compose(RxUtils.io_main())
                            .subscribe(object : Observer<String> {
                                override fun onSubscribe(d: Disposable) {}
                                override fun onNext(t: String) {
                                    findViewById<TextView>(R.id.tvRecommend).isSelected = true
                                    priseCount = priseCount.plus(1)
                                    findViewById<TextView>(R.id.tvRecommend).text = StringUtil.formatNum(priseCount.toString()) + "推"
                                }

                                override fun onError(e: Throwable) {}
                                override fun onComplete() {}
                            })
                    // The icon stays hidden while the success layer plays; the layer's binder
                    // restores it 1200 ms later.
                    findViewById<ImageView>(R.id.imgRecommend).visibility = View.INVISIBLE
                    DialogUtil.showGifLayer(
                            findViewById<LinearLayout>(R.id.recommendLl),
                            R.layout.dialog_default_recommend_success,
                            -(AutoSizeUtils.dp2px(this, 5f).toFloat()),
                            -(AutoSizeUtils.dp2px(this, 1f).toFloat()),
                            Layer.DataBinder { layer ->
                                // play the count animation, then dismiss the layer and restore the icon hidden above
                                animatorSet.start()
                                findViewById<ImageView>(R.id.imgRecommend).postDelayed({
                                    layer.dismiss()
                                    findViewById<ImageView>(R.id.imgRecommend).isSelected = true
                                    findViewById<ImageView>(R.id.imgRecommend).visibility = View.VISIBLE
                                }, 1200)
                            },
                            Align.Direction.HORIZONTAL,
                            Align.Horizontal.ALIGN_RIGHT,
                            Align.Vertical.ALIGN_PARENT_BOTTOM,
                            false
                    )
                }
            }
            // Favorite toggle: when selected it removes the favorite, otherwise it plays the star
            // layer and adds one; the selection flips at once, before any response.
            R.id.tvSave -> {
                if (MyPermissionUtil.isNotLand(this)) {
                    NavigateUtil.navigation(this, Constans.landPage)
                    return
                }

                if (findViewById<ImageView>(R.id.tvSave).isSelected) {
                    mPresenter?.delCreationArticleFavorite(articleId)
                } else {
                    DialogUtil.showGifLayer(
                            findViewById<ImageView>(R.id.tvSave),
                            R.layout.dialog_default_star_success,
                            AutoSizeUtils.dp2px(this, 15f),
                            AutoSizeUtils.dp2px(this, 15f),
                            object : Layer.DataBinder {
                                override fun bindData(layer: Layer) {
                                    GlideUtil.displayCountGif(
                                            this@MainDetailActivity,
                                            R.drawable.tab_btn_save_pre,
                                            layer.getView<View>(R.id.ivCartoon) as ImageView,
                                            1,
                                            { layer.dismiss() }
                                    )
                                }
                            },
                            Align.Direction.HORIZONTAL,
                            Align.Horizontal.ALIGN_PARENT_RIGHT,
                            Align.Vertical.ALIGN_PARENT_BOTTOM,
                            false
                    )
                    mPresenter?.uploadCreationArticleFavorite(articleId)
                }
                findViewById<ImageView>(R.id.tvSave).isSelected = !findViewById<ImageView>(R.id.tvSave).isSelected
            }
            // With a chosen ad, reports the click with ad_id and 2, then opens ad_link in the web
            // route titled with ad_name.
            R.id.layoutAdvert -> {
                advertE?.let {
                    Log.d(TAG, "广告点击埋点 2详情")
                    mPresenter?.uploadSponsorAdAccess(it.ad_id, 2)
                    NavigateUtil.newIntent("/web/TBSWebViewActivity")
                            .putExtra("title", it.ad_name)
                            .putExtra("url", it.ad_link)
                            ?.navigation(this)
                }
            }
            // Sends logged-out users to the landing route; otherwise opens MadeOrderActivity with
            // the article id and title, passed through safe.
            R.id.designTv -> {
                if (MyPermissionUtil.isNotLand(this)) {
                    NavigateUtil.navigation(this, Constans.landPage)
                    return
                }

                if (entity != null) {
                    safe(entity?.article_id, entity?.title) { id, title ->
                        launchActivity(MadeOrderActivity.newIntent(this, id, title))
                    }
                }
            }
            // Opens the author page for account_id_union once entity is loaded.
            R.id.headerImg, R.id.headTv -> {
                entity?.let {
                    launchActivity(
                            AuthorInformationActivity.newIntent(
                                    this,
                                    it.account_id_union
                            )
                    )
                }
            }
        }
    }

    /**
     * Turns a screen y into a scroll amount by subtracting the scroll view's own screen top, e.g.
     * a header at 1800 with the view top at 200 scrolls 1600 px down.
     */
    private fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop == 0) {
            val array = intArrayOf(0, 0)
            findViewById<NestedScrollView>(R.id.nestedScrollView).getLocationOnScreen(array)
            nestedScrollViewTop = array[1]
        }
        val distance = dy - nestedScrollViewTop
        // fling and smoothScrollBy are both issued with the same distance.
        findViewById<NestedScrollView>(R.id.nestedScrollView).fling(distance)
        findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollBy(
                0,
                distance
        )
    }


    override fun collectionCancel() {
        TextDialog(getString(R.string.news_collection_cancel)).show(supportFragmentManager, "collectionCancel")
    }

    /**
     * Updates count and header as setCreationCommentCount does, then hands the rows to the list;
     * page 0 replaces the old rows and ends pull-to-refresh.
     */
    override fun setCommentList(list: NetListExt<ArticleCreationCommentE>) {
        commentCount = list.total_count
        findViewById<TextView>(R.id.tvComment).text = commentCount.toString()
        findViewById<TextView>(R.id.tvAllComment).text = String.format(getString(R.string.news_all_comment_) + "  %d", list.total_count)

        setPageCount(list.total_pages)
        if (page == 0) findViewById<RefreshRecyclerView>(R.id.commentRecycler).clear()
        if (page == 0) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        // No more pages when the result is null, empty or shorter than page_size, e.g. 7 rows with
        // page_size 10.
        findViewById<RefreshRecyclerView>(R.id.commentRecycler).notifyData(list.result, list.result == null || list.result.isEmpty() || list.result.size < list.page_size)
    }

    /**
     * Requests the current page; only onLoadMore and the refresh paths change page.
     */
    override fun loadListData() {
        mPresenter?.queryArticleCreationComment(articleId, page)
    }

    /**
     * Marks the list's load as failed.
     */
    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.commentRecycler).loadFail()
    }


    override fun onResume() {
        super.onResume()
        baseWebView.onResume()
    }

    /**
     * The web view is removed from its parent, stopped, has scripts turned off, loses its children
     * and is destroyed; a loaded entity is then posted under "view_total" before super runs.
     */
    override fun onDestroy() {
        (baseWebView.parent as? ViewGroup)?.removeView(baseWebView)
        baseWebView.stopLoading()
        val webSetting = baseWebView.settings
        webSetting.javaScriptEnabled = false
        baseWebView.removeAllViews()
        baseWebView.destroy()
        if (entity != null) EventBus.getDefault().post(entity!!, "view_total")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        baseWebView.onPause()
    }

    /**
     * The back key first walks the web view's history; only when it cannot go back does the
     * activity handle the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {//键代码
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (baseWebView.canGoBack()) {
                baseWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same history check as onKeyDown for the back-press path.
     */
    override fun onBackPressed() {
        if (baseWebView.canGoBack()) {
            baseWebView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * Advances page before the request, e.g. after page 0 the next call asks for page 1.
     */
    override fun onLoadMore() {
        page++
        loadListData()
    }

    /**
     * Handles the like and more-replies buttons of the top-level comment at position.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = commentDetailAdapter.data[position]
        when (view?.id) {
            R.id.thumbsUpImg -> {
                // Liking needs a stored "user" record; without one a toast shows and nothing
                // changes.
                if (DataHelper.getDeviceData(this@MainDetailActivity, "user") as LoginE? == null) {
                    ToastUtil.show(this@MainDetailActivity, "请先登录")
                    return
                }
                // Toggles locally first: 1 becomes 2 with the count lowered by one, anything else
                // becomes 1 with the count raised by one; the row is redrawn and the new state
                // sent.
                if (item.comment_is_like == 1) {
                    item.comment_is_like = 2
                    item.comment_like_time = item.comment_like_time - 1
                    isOuterLike =false
                } else {
                    item.comment_is_like = 1
                    item.comment_like_time = item.comment_like_time + 1
                    isOuterLike =true
                    // The button is hidden during the like animation and shown again when the gif
                    // ends.
                    view!!.visibility = View.GONE
                    DialogUtil.showGifLayer(
                            view,
                            R.layout.dialog_default_like_success,
                            AutoSizeUtils.dp2px(this@MainDetailActivity, 2f),
                            AutoSizeUtils.dp2px(this@MainDetailActivity, 0f),
                            Layer.DataBinder { layer ->
                                GlideUtil.displayCountGif(
                                        this@MainDetailActivity,
                                        R.drawable.btn_comment_like_pre,
                                        layer.getView<View>(R.id.ivCartoon) as ImageView,
                                        1,
                                        {
                                            layer.dismiss()
                                            view.visibility = View.VISIBLE
                                        }
                                )
                            },
                            Align.Direction.HORIZONTAL,
                            Align.Horizontal.ALIGN_RIGHT,
                            Align.Vertical.ALIGN_BOTTOM,
                            false
                    )
                }
                commentDetailAdapter.notifyItemChanged(position)
                mPresenter?.getCreationCommentLike(item.comment_id, isOuterLike)
            }
            // Opens all replies for this comment's id within this article.
            R.id.moreTv -> {
                launchActivity(
                        AllReplyActivity.newsIntent(
                                this,
                                articleId,
                                (commentDetailAdapter.data[position] as ArticleCreationCommentE).comment_id
                        )
                )
            }
        }
    }


    /**
     * Runs on every scroll of the outer view: toggles the author bar and switches the comment
     * button.
     */
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // At the top the bar always shows; it hides while oldScrollY is below scrollChangeY and
        // entity has a non-empty source, e.g. 50 < 96, and shows again further down.
        if (scrollY == 0) findViewById<LinearLayout>(R.id.normalLl).visibility = View.VISIBLE
        else if (oldScrollY < scrollChangeY && !entity?.source.isNullOrEmpty()) findViewById<LinearLayout>(R.id.normalLl).visibility = View.GONE
        else findViewById<LinearLayout>(R.id.normalLl).visibility = View.VISIBLE

        val rect = Rect()
        // Each call returns whether any part of that view is on screen; the shared rect is
        // overwritten and not read.
        val tvTitleLocal = findViewById<TextView>(R.id.tvTitle).getGlobalVisibleRect(rect)
        val webViewLocal = baseWebView.getGlobalVisibleRect(rect)
        val tvAllCommentLocal = findViewById<TextView>(R.id.tvAllComment).getGlobalVisibleRect(rect)
        val recyclerRvLocal = findViewById<RefreshRecyclerView>(R.id.commentRecycler).getGlobalVisibleRect(rect)

        // Both drawables are fetched on every scroll event and sized to the comment icon's minimum
        // size.
        val commentDrawable = resources.getDrawable(R.mipmap.tab_btn_comment, null)
        val articleDrawable = resources.getDrawable(R.mipmap.tab_btn_article, null)
        commentDrawable.setBounds(0, 0, commentDrawable.minimumWidth, commentDrawable.minimumHeight)
        articleDrawable.setBounds(0, 0, commentDrawable.minimumWidth, commentDrawable.minimumHeight)

        // Article visible and comment part hidden shows the count and comment icon; the next block
        // is the reverse. When both parts are partly visible neither block runs and the button
        // keeps its state.
        if (!tvAllCommentLocal && !recyclerRvLocal && (tvTitleLocal || webViewLocal)) {
            findViewById<TextView>(R.id.tvComment).text = commentCount.toString()
            findViewById<TextView>(R.id.tvComment).setCompoundDrawables(commentDrawable, null, null, null)
            isShowAllCom = false
        }
        if (!tvTitleLocal && !webViewLocal && (tvAllCommentLocal || recyclerRvLocal)) {
            findViewById<TextView>(R.id.tvComment).text = getString(R.string.news_main_text)
            findViewById<TextView>(R.id.tvComment).setCompoundDrawables(articleDrawable, null, null, null)
            isShowAllCom = true
        }
    }

    /**
     * After a posted comment, shows the push dialog and reloads from page 0.
     */
    override fun replySuccess() {
        SetPushUtil.showPushDialog(this)
        refreshCommentList()
    }

    override fun deleteSuccess() {
        refreshCommentList()
    }

    /**
     * Restarts comments at page 0; setCommentList then clears the old rows.
     */
    private fun refreshCommentList() {
        page = 0
        loadListData()
    }

    /**
     * 第一层评论列表回复
     */
    override fun onReply(commentIdUnion: Int, commentIdToUnion: Int, commentRespondToAccountIdUnion: Int, commentRespondToAccountName: String, commentRespondToAccountPic: String) {
        // Reply dialog hinted with "回复：" and the target name; sends level 2 with the parent,
        // target and target author fields.
        DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
            override fun onDetermine(content: String) {
                mPresenter?.uploadCreationComment(content, articleId, 2, commentIdUnion, commentIdToUnion,
                        commentRespondToAccountIdUnion, commentRespondToAccountName, commentRespondToAccountPic)
            }
        }, String.format("回复：%s", commentRespondToAccountName))
    }

    /**
     * Deletes only after confirmation; deleteSuccess then reloads page 0.
     */
    override fun onDelete(commentId: Int) {
        DialogUtil.showAskDialog(this, "确认删除评论？", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                mPresenter?.deleteComment(commentId)
            }
        })
    }

    /**
     * Like on an inner reply: position indexes the inner adapter, pos the outer row that gets
     * redrawn.
     */
    override fun onLike(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int, pos: Int) {
        // Rows that are not a CommentRespondInfo are ignored.
        val item = adapter?.data?.get(position) as? CommentRespondInfo
        if (item != null) {
            when (view?.id) {
                R.id.thumbsUpImg -> {
                    if (item.comment_is_like == 1) {
                        item.comment_is_like = 2
                        item.comment_like_time = item.comment_like_time - 1
                        isInnerLike =false
                    } else {
                        item.comment_is_like = 1
                        item.comment_like_time = item.comment_like_time + 1
                        isInnerLike =true
                        DialogUtil.showGifLayer(view!!, R.layout.dialog_default_like_success,
                                AutoSizeUtils.dp2px(this, 2f),
                                AutoSizeUtils.dp2px(this, 0f),
                                object : Layer.DataBinder {
                                    override fun bindData(layer: Layer) {
                                        GlideUtil.displayCountGif(this@MainDetailActivity,
                                                R.drawable.btn_comment_like_pre,
                                                layer.getView<View>(R.id.ivCartoon) as ImageView,
                                                1,
                                                { layer.dismiss() })
                                    }
                                },
                                Align.Direction.HORIZONTAL,
                                Align.Horizontal.ALIGN_RIGHT,
                                Align.Vertical.ALIGN_BOTTOM,
                                false)
                    }
                    // Redraws the outer comment row that holds the reply, then sends the new
                    // state.
                    commentDetailAdapter.notifyItemChanged(pos)
                    mPresenter?.getCreationCommentLike(item.comment_id, isInnerLike)
                }
            }
        }
    }

    /**
     * A related article opens a new instance of this activity with only article_id, so its type
     * falls back to 1; a video opens the video detail with rule 2.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is MainDetailReadAdapter) {
            val intent = Intent(this, MainDetailActivity::class.java)
            intent.putExtra("article_id", readAdapter.data[position].article_id)
            launchActivity(intent)
        } else if (adapter is BetterVideoAdapter) {
            val intent = Intent(this, VNewsDetailActivity::class.java)
            intent.putExtra("article_id", betterVideoAdapter.data[position].article_id)
            intent.putExtra("rule", 2)
            launchActivity(intent)
        }
    }

    /**
     * Hides the video title and list when total_count is 0.
     */
    override fun setQueryPopularVideo(netListExt: NetListExt<PopularVideoE>) {
        if (netListExt.total_count == 0) {
            findViewById<TextView>(R.id.videoTv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.videoRecycler).visibility = View.GONE
        } else {
            betterVideoAdapter.setNewData(netListExt.result)
        }
    }

    /**
     * Subscriber for "update_article_creation_comment"; the payload is ignored, the rows are
     * cleared and page 0 reloaded.
     */
    @Subscriber(tag = "update_article_creation_comment")
    fun updateQueryArticleCreationComment(any: Any) {
        commentDetailAdapter.data.clear()
        page = 0
        loadListData()
    }

    /**
     * Forwards results to the share SDK so a share started here can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the label news page for the chip's name and id.
     */
    override fun onLabelClick(item: SubscriptionAccountLabelE) {
        launchActivity(LabelNewsActivity.newIntent(this, item.label_name, item.label_id))
    }

    override fun setCommentLikeSuc() {
    }

}
