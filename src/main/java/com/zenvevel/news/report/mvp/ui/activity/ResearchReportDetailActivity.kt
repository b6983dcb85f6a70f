/*
 * Shows one research report's detail page. The page reads the article id from its launching
 * intent, asks the presenter for share status, report detail and a single page, and fills the
 * cover, prices, author, rating and purchase bars when a detail result arrives. Taps go through
 * btnClick and two throttled click streams, which call the presenter for likes, follows, shares
 * and orders. The View overrides below then update both the widgets and the cached entity, which
 * most handlers read. Pull-to-refresh and two event-bus subscribers re-run the detail query, so
 * purchase and follow state reflect the server again.
 */
package com.zenvevel.news.report.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.MsgView
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.author.mvp.ui.dialog.AuthorIntroductionDialog
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.QueryLectureDetailE
import com.zenvevel.news.entity.QueryLectureShareE
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.report.di.component.DaggerResearchReportDetailComponent
import com.zenvevel.news.report.di.module.ResearchReportDetailModule
import com.zenvevel.news.report.mvp.contract.ResearchReportDetailContract
import com.zenvevel.news.report.mvp.presenter.ResearchReportDetailPresenter
import com.zenvevel.news.report.mvp.ui.adapter.AdapterMoreReport
import com.zenvevel.news.report.mvp.ui.adapter.AdapterReportDirectory
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.videonews.mvp.ui.activity.OrderSucceedActivity
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.functions.Consumer

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.Subscriber

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

@Route(path = "/msg/ResearchReportDetailActivity")
class ResearchReportDetailActivity : IBaseActivity<ResearchReportDetailPresenter>(),
    ResearchReportDetailContract.View {

    companion object {
        /**
         * Builds the launch intent. The extra keys must match the ones initWidget reads.
         * isFromOrder defaults to false, which leaves the buy bars to the normal purchased rules.
         */
        fun newsIntent(activity: Activity, articleId: Int, isFromOrder: Boolean = false)
                : Intent {
            val intent = Intent(activity, ResearchReportDetailActivity::class.java)
            intent.putExtra("articleId", articleId)
            intent.putExtra("isFromOrder", isFromOrder)
            return intent
        }
    }

    /**
     * alpha, scale and offsetY drive the toolbar title fade. offsetY is the scroll distance in
     * pixels over which the title goes from transparent to opaque, and initData sets it.
     */
    private var alpha: Int = 0
    private var scale: Float = 0.toFloat()
    private var offsetY: Int = 0
    private var articleId: Int = 0
    /**
     * Like state of the current user: 0 none, 1 liked, 2 disliked, as handled in
     * setUploadCreationArticlePriseSuc. It starts from the detail's prise_or_not and stops repeat
     * likes or dislikes from being sent.
     */
    private var priseOrNot: Int = 0
    /**
     * True only when the share query reports already_shared == 1.
     */
    private var isAreadyShare: Boolean = false

    /**
     * Latest report detail, null until the first non-empty detail result. Its counts and
     * subscribed flag are also changed locally after like and follow results.
     */
    var entity: QueryLectureDetailE? = null

    private var isFromOrder: Boolean = false
    private var adapterMoreReport: AdapterMoreReport? = null
    @Inject
    lateinit var adapterReportDirectory: AdapterReportDirectory

    /**
     * Share link from the share query, or empty when the server sends none.
     */
    var shareLink = ""
    /**
     * Created on first use and reused afterwards.
     */
    private var authorIntroductionDialog: AuthorIntroductionDialog? = null

    /**
     * Builds the Dagger graph with this view and injects adapterReportDirectory. This has to run
     * before that lateinit field is read.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerResearchReportDetailComponent.builder()
            .appComponent(appComponent)
            .researchReportDetailModule(ResearchReportDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_report_detail
    }

    /**
     * Order matters here: initWidget reads articleId from the intent, so loadPageData must come
     * after it or every query would be sent with 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 75 dp converted to pixels. On a screen where 1 dp is 3 px this gives 225.
        offsetY = AutoSizeUtils.dp2px(this, 75f)
        // alpha is still 0 here, so the title starts fully transparent.
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.argb(alpha, 19, 29, 54))
        initRefreshLayout()
        initWidget()
        loadPageData()
    }

    /**
     * Issues the three page queries. It serves both as the first load and as the pull-to-refresh
     * action.
     */
    private fun loadPageData() {
        mPresenter?.queryLectureShare(articleId)
        mPresenter?.queryLectureDetail(articleId)
        mPresenter?.queryLonelyPageSingle(2)
    }

    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterFollowWhenNoMoreData(false)  //是否在全部加载结束之后Footer跟随内容
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenRefresh(true)  //是否在刷新的时候禁止内容的一切手势操作（默认 false）
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenLoading(true)  //是否在加载的时候禁止内容的一切手势操作（默认 false）
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableScrollContentWhenLoaded(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiListener(object : SimpleMultiListener() {})
        // The refresh indicator stays until setQueryLectureDetailSuc calls finishRefresh. Because
        // content gestures are disabled while refreshing, the page cannot be scrolled during that
        // time.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPageData()
            }
        })
    }

    private fun initWidget() {
        // Reads the extras written by newsIntent. A missing articleId gives 0.
        articleId = intent.getIntExtra("articleId", 0)
        isFromOrder = intent.getBooleanExtra("isFromOrder", isFromOrder)
        // Strikes through the original price, which is shown next to the discounted one.
        val paint = findViewById<TextView>(R.id.tvOriginalPrice).getPaint()
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.listMore).setLayoutManager(linearLayoutManager)
        // Worked example: with offsetY 225 and scrollY 90, scale is 0.4 and alpha is 102. Past
        // offsetY nothing is updated, so the title keeps the last alpha that was set.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= 0 && offsetY >= scrollY) {//对阈值进行判断
                    scale = scrollY / offsetY.toFloat()//算出滑动距离比例
                    alpha = (255 * scale).toInt()//得到透明度
                    findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.argb(alpha, 19, 29, 54))//修改title字体透明度
                }
            })
        // throttleFirst keeps the first click and drops the others within 500 ms, so a double tap
        // sends one request. Without a stored UserId the user is sent to the landing page instead.
        RxView.clicks(findViewById(R.id.btnLike)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            Consumer<Any> {
                val userId = DataHelper.getStringSF(this, "UserId")
                if (userId.isNullOrEmpty()) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    // A like is sent only when the state is not already 1. Tapping like again does
                    // nothing and does not undo it.
                    if (priseOrNot != 1) mPresenter?.uploadCreationArticlePrise(
                        entity!!.account_id_union,
                        entity!!.article_id,
                        1
                    )
                }
            },
            Consumer<Throwable> { it.printStackTrace() }
        )
        RxView.clicks(findViewById(R.id.btnDislike)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            Consumer<Any> {
                val userId = DataHelper.getStringSF(this, "UserId")
                if (userId.isNullOrEmpty()) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    // The same guard for dislike: nothing is sent while the state is already 2.
                    if (priseOrNot != 2) mPresenter?.uploadCreationArticlePrise(
                        entity!!.account_id_union,
                        entity!!.article_id,
                        2
                    )
                }
            },
            Consumer<Throwable> { it.printStackTrace() }
        )
    }

    /**
     * Single dispatcher for the page's tappable views, keyed by view id.
     */
    fun btnClick(v: View) {
        when (v.id) {
            R.id.btnShare -> {
                // The header stays above the white mask, so share waits for the report it shares.
                if (entity != null) DialogUtil.showShareDialog(this,
                    object : DialogUtil.Companion.ShareCallBack {
                        override fun share(shareAction: ShareAction) {
                            // Shares a web card made of external_link, title, content and the
                            // cover image. It then records the share with the presenter right
                            // after share() is called, without this code waiting for any share
                            // result.
                            shareAction.withMedia(
                                UMWeb(
                                    entity!!.external_link,
                                    entity!!.title,
                                    entity!!.content,
                                    UMImage(this@ResearchReportDetailActivity, entity!!.title_page_pic_file)
                                )
                            ).share()
                            mPresenter?.uploadCreationArticleShare(entity!!.article_id)
                        }

                        override fun linkCallBack() {
                            // Copies external_link to the clipboard and confirms with a toast.
                            DialogUtil.copyToClipBoard(this@ResearchReportDetailActivity, entity!!.external_link!!)
                            ToastUtil.show(this@ResearchReportDetailActivity, getString(R.string.news_copy_link_success))
                        }

                        override fun downloadFallBack() {

                        }

                        override fun refeshCallBack() {
                        }
                    },
                    haveDownLoad = false
                )
            }

            // Author name and avatar both open the author page for entity.account_id.
            R.id.tvAuthorName, R.id.ivAvatar -> {
                this.run {
                    val intent = Intent(this, AuthorInformationActivity::class.java)
                    intent.putExtra("account_id", entity!!.account_id)
                    this.launchActivity(intent)
                }
            }

            R.id.btnAttention -> {
                val userId = DataHelper.getStringSF(this, "UserId")
                if (userId.isNullOrEmpty()) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    // subscribed == 1 means followed, so the tap unfollows, and any other value
                    // follows. setStaffFanSuc then flips subscribed, so the next tap does the
                    // opposite.
                    if (entity!!.subscribed == 1)
                        mPresenter?.delStaffFan(entity!!.account_id)
                    else
                        mPresenter?.uploadStaffFan(entity!!.account_id)
                }
            }

            R.id.ivKf -> {
                DialogUtil.showKfDialog(this)
            }

            // Opens the first appendix file. With a null or empty list nothing happens. It differs
            // from tvContinueRead only by the extra true argument.
            R.id.llTrailReading -> {
                if (!entity!!.appendix_files.isNullOrEmpty())
                    launchActivity(
                        PdfActivity.newInstance(
                            this,
                            entity!!.title,
                            entity!!.appendix_files[0],
                            0,
                            true
                        )
                    )
            }

            R.id.llBuy -> {
                if (entity != null) {
                    // discount_type 0 goes through the order form screen, which receives the whole
                    // entity. Any other value creates the order at once with the current title and
                    // prices.
                    if (entity!!.discount_type == 0) {
                        launchActivity(
                            Intent(this, ReportPlaceOrderActivity::class.java).putExtra(
                                "data",
                                entity!!
                            )
                        )
                    } else {
                        //立即创建订单
                        mPresenter?.uploadOrderLecture(
                            articleId,
                            entity!!.title,
                            entity!!.latest_price,
                            entity!!.lecture_price
                        )
                    }
                }
            }

            R.id.tvContinueRead -> {
                if (!entity!!.appendix_files.isNullOrEmpty())
                    launchActivity(
                        PdfActivity.newInstance(
                            this,
                            entity!!.title,
                            entity!!.appendix_files[0],
                            0
                        )
                    )
            }
            R.id.btnVip -> {
                launchActivity(
                    Intent(this, GradeExchangeActivity::class.java).putExtra(
                        "chooseId",
                        3
                    )
                )
            }
        }
    }

    override fun sendPayOrder(
        t: NetListExt<OrderLectureEntity>, title: String,
        latestPrice: String,
        lecturePrice: String
    ) {
        // Picks the free path or payment from latestPrice. "0", "0.00" and unparsable text such as
        // "abc" all count as 0.0 and go straight to the success page, while "9.9" opens
        // PayActivity with the first order in t.result.
        if ((latestPrice.toDoubleOrNull() ?: 0.0) <= 0.0) {
            //价格不大于0时无需支付,直接跳转下单成功页
            val intent = Intent(this, OrderSucceedActivity::class.java)
            // lecture_define_id_union comes from the cached entity, so entity has to still be the
            // report the order was made for.
            intent.putExtra("lectureDefineIdUnion", entity!!.lecture_define_id_union)
            launchActivity(intent)
        } else {
            launchActivity(
                PayActivity.newInstance(
                    this,
                    title,
                    latestPrice,
                    lecturePrice,
                    3,
                    t.result[0], false, "", "",
                    entity!!.lecture_define_id_union
                )
            )
        }
    }

    override fun setLectureShare(t: NetListExt<QueryLectureShareE>) {
        // A null or empty result changes nothing. The share-for-discount row shows only when
        // share_discount is 1 and already_shared is 2. For example, share_discount 1 with
        // already_shared 1 hides the row and sets isAreadyShare to true.
        if (t.result != null && t.result!!.isNotEmpty()) {
            if (t.result!![0].share_discount == 1 && t.result!![0].already_shared == 2) {
                findViewById<LinearLayout>(R.id.llShareGetDiscount).visible()
            } else {
                findViewById<LinearLayout>(R.id.llShareGetDiscount).gone()
            }
            isAreadyShare = t.result!![0].already_shared == 1
            shareLink = t.result!![0].lecture_share ?: ""
        }
    }

    /**
     * Pops a layer anchored to btnLike, offset by 0 and -6, and plays the like GIF in it. The
     * callback given to displayCountGif dismisses the layer.
     */
    private fun showLikeGif() {
        DialogUtil.showGifLayer(findViewById(R.id.btnLike), R.layout.dialog_default_like_success,
            0f, -6f, object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    GlideUtil.displayCountGif(
                        this@ResearchReportDetailActivity,
                        R.drawable.btn_comment_like_pre,
                        layer.getView(com.zenvevel.common.R.id.ivCartoon)
                    ) { layer.dismiss() }
                }
            }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_BOTTOM, false)
    }

    override fun setQueryLectureDetailSuc(it: NetListExt<QueryLectureDetailE>) {
        // The refresh is ended first, so both empty and filled results stop the indicator.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        // An empty or null result leaves entity as it was and shows the white mask instead of the
        // content.
        if (it.result.isNullOrEmpty()) {
            findViewById<FrameLayout>(R.id.whiteBack).visible()
            // 无数据时遮罩层拦截所有触摸
            findViewById<FrameLayout>(R.id.whiteBack).setOnTouchListener(View.OnTouchListener { _, _ -> true })
        } else {
            // Hiding the mask is enough to let touches through again, since a gone view receives
            // none. Its touch listener stays set.
            findViewById<FrameLayout>(R.id.whiteBack).gone()
            entity = it.result[0]
            // The VIP tip shows for any latest_price that is not null, blank or exactly "0". A
            // price of "0.00" still shows it, because this is a text comparison.
            findViewById<RelativeLayout>(R.id.viewVipTip).visibleWith(
                entity?.latest_price?.isBlank()==false&&entity?.latest_price!="0"
            )
            findViewById<TextView>(R.id.tvVipFreeTip).setText("${entity!!.vipTip}以上会员免费订阅")
            findViewById<TextView>(R.id.toolbar_title).setText(entity!!.title)
            GlideUtil.display(this@ResearchReportDetailActivity, entity!!.title_page_pic_file, findViewById(R.id.ivPic))
            findViewById<TextView>(R.id.tvReportTitle).setText(entity!!.title)
            findViewById<TextView>(R.id.tvType).setText(getString(R.string.news_industry_type_colon) + entity!!.lecture_define_name)
            // article_status 5 is shown as off-shelf and the prices are replaced. Both bottom bars
            // are hidden unless purchased is 1, in which case the purchased branch below shows
            // haveBuyRl.
            if (entity!!.article_status == 5) {
                findViewById<TextView>(R.id.tvOriginalPrice).setText("")
                findViewById<TextView>(R.id.tvDiscountPrice).setText(getString(R.string.news_have_off_shelf))
                if (entity!!.purchased != 1) {
                    findViewById<RelativeLayout>(R.id.haveBuyRl).gone()
                    findViewById<RelativeLayout>(R.id.rlBottom).gone()
                }
            } else {
                findViewById<TextView>(R.id.tvOriginalPrice).setText("¥" + entity!!.lecture_price)
                findViewById<TextView>(R.id.tvDiscountPrice).setText("¥" + entity!!.latest_price)
                // With lecture_discount_id 0 only one price shows, so the struck-through original
                // is hidden.
                findViewById<TextView>(R.id.tvOriginalPrice).visibility =
                    if (entity!!.lecture_discount_id == 0) View.GONE else View.VISIBLE
            }
            setPrisePercent()
            findViewById<TextView>(R.id.tvSubscriptionNumber).setText(
                String.format(
                    getString(R.string.news_some_subscibe),
                    entity!!.favorite_count
                )
            )
            GlideUtil.display(
                this@ResearchReportDetailActivity,
                entity!!.avatar_file,
                findViewById(R.id.ivAvatar),
                R.mipmap.btn_profile_default
            )
            findViewById<TextView>(R.id.tvAuthorName).setText(entity!!.account_nick_name)
            if (entity!!.subscribed == 1) {
                findViewById<TextView>(R.id.btnAttention).setSelected(true)
                findViewById<TextView>(R.id.btnAttention).setText(R.string.news_have_follow)
            } else {
                findViewById<TextView>(R.id.btnAttention).setSelected(false)
                findViewById<TextView>(R.id.btnAttention).setText(R.string.news_follow)
            }
            // The follow button is hidden on the user's own report, detected when account_id
            // equals the stored accountId.
            findViewById<TextView>(R.id.btnAttention).setVisibility(
                if (entity!!.account_id == DataHelper.getIntergerSF(
                        this,
                        "accountId"
                    )
                ) View.GONE else View.VISIBLE
            )
            // With showGif false, the call below only sets the like icon. The counts came with the
            // detail and are left as they are.
            priseOrNot = entity!!.prise_or_not
            setUploadCreationArticlePriseSuc(false, priseOrNot)
            findViewById<TextView>(R.id.tvJob).setText(entity!!.account_job)
            findViewById<TextView>(R.id.tvAuthentication).setText(entity!!.account_self_authentication)
            findViewById<TextView>(R.id.tvBriefIntroduction).setText(entity!!.content)
            // Long descriptions are cut to their first 90 characters, followed by an ellipsis, two
            // spaces and two link characters. For a 150-character text the string is the prefix
            // plus 95 characters, and the colored, clickable span covers its last two characters,
            // which open the full text.
            if (entity!!.account_self_desc.length > 100) {
                var introduction =
                    "" + getString(R.string.news_Synopsis) + entity!!.account_self_desc.substring(0, 90) + "…  更多"
                // LinkMovementMethod lets the clickable span receive taps, and the transparent
                // highlight hides the press color.
                findViewById<TextView>(R.id.tvDescription).movementMethod = LinkMovementMethod.getInstance()
                findViewById<TextView>(R.id.tvDescription).highlightColor =
                    ContextCompat.getColor(this@ResearchReportDetailActivity, R.color.transparent)
                findViewById<TextView>(R.id.tvDescription).text =
                    StringUtil.changeFontColor(
                        this@ResearchReportDetailActivity,
                        introduction,
                        R.color.color_main_blue,
                        introduction.length - 2,
                        introduction.length,
                        true,
                        18f,
                        callback = {
                            showAuthorIntroductionDialog(entity!!.account_self_desc)
                        })
            } else {
                findViewById<TextView>(R.id.tvDescription).setText(
                    String.format(
                        "简介：%s",
                        entity!!.account_self_desc
                    )
                )
            }

            // The bottom bar shows latest_price, not lecture_price.
            findViewById<TextView>(R.id.tvOriginalPriceBottom)
                .setText(
                    String.format(
                        getString(R.string.news_amount_2),
                        entity!!.latest_price
                    )
                )
            // A null or empty discount_percent hides the badge. Otherwise the value is shown with
            // the suffix, e.g. "8.5" plus the suffix.
            if (entity!!.discount_percent.isNullOrEmpty()) {
                findViewById<MsgView>(R.id.discountTv).visibility =
                    View.GONE
            } else {
                findViewById<MsgView>(R.id.discountTv).visibility = View.VISIBLE
                findViewById<MsgView>(R.id.discountTv).setText(String.format("%s折", entity!!.discount_percent))
            }
            // A purchase swaps the buy bar for the bought bar and strikes through the amount.
            if (entity!!.purchased == 1) {
                findViewById<RelativeLayout>(R.id.rlBottom).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.haveBuyRl).visibility = View.VISIBLE
                findViewById<TextView>(R.id.moneyTv).text =
                    String.format(
                        getString(R.string.news_amount_2),
                        entity!!.latest_price
                    )
                findViewById<TextView>(R.id.moneyTv).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            // This runs after the purchased branch, so opening from an order hides both bars in
            // every case.
            if (isFromOrder) {
                findViewById<RelativeLayout>(R.id.rlBottom).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.haveBuyRl).visibility = View.GONE
            }
            // A new adapter is built on every detail result, so a refresh or payment event drops
            // the earlier similar list. Each item opens another detail screen for its article_id,
            // with isFromOrder false.
            adapterMoreReport = AdapterMoreReport()
            findViewById<RecyclerView>(R.id.listMore).adapter = adapterMoreReport
            adapterMoreReport?.setOnItemClickListener { adapter, view, position ->
                launchActivity(
                    newsIntent(
                        this@ResearchReportDetailActivity,
                        adapterMoreReport!!.data[position].article_id
                    )
                )
            }
            // Similar reports are requested only once a detail is present. The request is keyed by
            // its lecture_define_id_union, with 10 as the second argument.
            mPresenter?.querySimilarLecture(entity!!.lecture_define_id_union, 10)
        }
    }

    private fun showAuthorIntroductionDialog(introduction: String) {
        // The dialog is built with the first text passed in. Later calls show the same instance,
        // even if a refreshed entity carries another text.
        if (authorIntroductionDialog == null) {
            authorIntroductionDialog = AuthorIntroductionDialog(introduction)
        }

        authorIntroductionDialog?.show(supportFragmentManager, "AuthorIntroductionDialog")
    }

    override fun setMoreRecommendList(it: com.zenvevel.common.base.NetListExt<com.zenvevel.news.entity.SimilarLectureEntity>) {
        // A result that arrives while adapterMoreReport is null is dropped by the safe call.
        adapterMoreReport?.setNewData(it.result)
    }

    private fun setPrisePercent() {
        // Worked example: 3 likes and 1 dislike give 3/4 = 0.75 to two places, times 100 at zero
        // places, so "75%" is shown. A zero total shows "0%" and avoids dividing by zero.
        if (entity!!.prise_count + entity!!.dislike_count != 0) {
            var result = NumberUtil.decimalDivide(
                BigDecimal(entity!!.prise_count),
                BigDecimal(entity!!.prise_count + entity!!.dislike_count),
                2
            )
            result = NumberUtil.decimalMultiply(result, BigDecimal(100), 0)
            findViewById<TextView>(R.id.tvRecommendPercentage).text = result.toString() + "%"
        } else
            findViewById<TextView>(R.id.tvRecommendPercentage).text = "0%"
    }

    /**
     * Sets the like icon for the new state. When showGif is true, it also moves one count from the
     * old state to the new one and recomputes the percentage. For example, going from old 2 to new
     * 1 with 3 likes and 1 dislike gives 4 and 0, shown as "100%".
     */
    override fun setUploadCreationArticlePriseSuc(showGif: Boolean, newPriseOrNot: Int) {
        // The old state is saved before the branches overwrite priseOrNot, so the code knows which
        // count to take back.
        val oldPriseOrNot = priseOrNot
        when (newPriseOrNot) {
            1 -> {
                priseOrNot = 1
                findViewById<ImageView>(R.id.btnLike).setImageResource(R.mipmap.btn_comment_like_pre)
                if (showGif) {
                    showLikeGif()

                    if (oldPriseOrNot == 2) {
                        entity!!.dislike_count--
                    }
                    entity!!.prise_count++
                    setPrisePercent()
                }
            }
            2 -> {
                priseOrNot = 2
                // A dislike shows the like icon in its unselected form. Only the like icon changes
                // in this method.
                findViewById<ImageView>(R.id.btnLike).setImageResource(R.mipmap.btn_comment_like)
                if (showGif) {
                    if (oldPriseOrNot == 1) {
                        entity!!.prise_count--
                    }
                    entity!!.dislike_count++
                    setPrisePercent()
                }
            }
            else -> {
                // Any value other than 1 or 2 is treated as cleared, and the count of the old
                // state is taken back.
                priseOrNot = 0
                findViewById<ImageView>(R.id.btnLike).setImageResource(R.mipmap.btn_comment_like)
                if (showGif) {
                    if (oldPriseOrNot == 1) {
                        entity!!.prise_count--
                    } else if (oldPriseOrNot == 2) {
                        entity!!.dislike_count--
                    }
                    setPrisePercent()
                }
            }
        }
        // Whatever the branches did, the stored state always ends equal to newPriseOrNot,
        // including 2.
        priseOrNot = newPriseOrNot
    }

    override fun setStaffFanSuc(isFocus: Boolean) {
        // isFocus true records a follow as subscribed 1 and raises the stored follow count. False
        // records subscribed 2 and lowers the count. The unfollow dialog is built without a
        // message.
        if (isFocus) {
            entity!!.subscribed = 1
            findViewById<TextView>(R.id.btnAttention).setSelected(true)
            findViewById<TextView>(R.id.btnAttention).setText(R.string.news_have_follow)
            TextDialog(getString(R.string.news_follow_success)).show(supportFragmentManager, "textDialog")
            LoginEUtil.addFocusCount(this)
        } else {
            entity!!.subscribed = 2
            findViewById<TextView>(R.id.btnAttention).setSelected(false)
            findViewById<TextView>(R.id.btnAttention).setText(R.string.news_follow)
            TextDialog().show(supportFragmentManager, "textDialog")
            LoginEUtil.lessFocusCount(this)
        }
    }

    override fun setSubscribeData(it: NetListExt<LonelyPageSingleEntity>) {
        // An empty result leaves subscribeRl unchanged. Otherwise the first entry's page is loaded
        // into a new WebView added there in place of any earlier one.
        if (it.result.isNullOrEmpty()) return
        val subscribeRl = findViewById<RelativeLayout>(R.id.subscribeRl)
        // Children are walked from the end, so removeViewAt does not shift the indexes still to be
        // visited. Each removed WebView is destroyed after it is detached.
        for (i in subscribeRl.childCount - 1 downTo 0) {
            val child = subscribeRl.getChildAt(i)
            if (child is BaseWebView) {
                subscribeRl.removeViewAt(i)
                child.destroy()
            }
        }
        BaseWebView(this).run {
            initWebView(window)
            loadUrl(it.result!![0].single_content_url)
            this@ResearchReportDetailActivity.findViewById<RelativeLayout>(R.id.subscribeRl).addView(this)
        }
    }

    @Subscriber(tag = "PAY_SUCCESS")
    fun onPaySuccess(message: Any) {
        mPresenter?.queryLectureDetail(articleId)
    }

    @Subscriber(tag = "RESUME_READ_REPORT")
    fun startResumeRead(toRefreshPage: Int) {
        if (toRefreshPage != 0 && articleId != 0)
            mPresenter?.queryLectureDetail(articleId)
        if (entity != null) {
            if (!entity!!.appendix_files.isNullOrEmpty())
                launchActivity(
                    PdfActivity.newInstance(
                        this,
                        entity!!.title,
                        entity!!.appendix_files[0],
                        0
                    )
                )
        }
    }

    override fun setUmPageName(): String {
        return "研究报告详情"
    }

    override fun useEventBus(): Boolean {
        return  true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return  true
    }
}
