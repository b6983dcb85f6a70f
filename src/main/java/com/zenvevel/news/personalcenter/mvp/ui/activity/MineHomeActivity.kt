/*
 * Shows the signed-in creator's home page: the stored account id drives a presenter query, and the
 * presenter answers through setHomeData, which fills the header and, for some account types,
 * builds content tabs. The collapsing app bar's offset drives a toolbar fade and a parallax shift
 * of the background image. The pull-to-refresh layout reuses that parallax while being dragged.
 * loginE is the state shared by the views and the two cached dialogs, which do nothing until the
 * first result arrives. Event-bus subscribers reload the page, set tab badges and refresh the
 * attention count. A picked background image returns through onActivityResult and is passed to the
 * presenter for upload.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AttentionAndFansActivity
import com.zenvevel.news.author.mvp.ui.dialog.AuthorIntroductionDialog
import com.zenvevel.news.author.mvp.ui.dialog.AuthorRecommendDialog
import com.zenvevel.news.author.mvp.ui.dialog.AuthorShareDialog
import com.zenvevel.news.author.mvp.ui.fragment.AuthorArticleFragment
import com.zenvevel.news.author.mvp.ui.fragment.AuthorReportFragment
import com.zenvevel.news.author.mvp.ui.fragment.AuthorVideoFragment
import com.zenvevel.news.entity.CreatorHomeE
import com.zenvevel.news.personalcenter.di.component.DaggerMineHomeComponent
import com.zenvevel.news.personalcenter.di.module.MineHomeModule
import com.zenvevel.news.personalcenter.mvp.contract.MineHomeContract
import com.zenvevel.news.personalcenter.mvp.presenter.MineHomePresenter
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import kotlinx.android.synthetic.main.news_activity_mine_home_2.*
import org.simple.eventbus.Subscriber

/**
 * Acts as the MineHomeContract view; mPresenter is only non-null after setupActivityComponent has
 * injected it.
 */
class MineHomeActivity : IBaseActivity<MineHomePresenter>(), MineHomeContract.View {

    /**
     * The recommend and share dialogs are built on first use and then reused, so they keep the
     * data they were first built with; the introduction dialog is rebuilt on every click.
     */
    private var authorIntroductionDialog: AuthorIntroductionDialog? = null
    private var authorRecommendDialog: AuthorRecommendDialog? = null
    private var authorShareDialog: AuthorShareDialog? = null

    /**
     * Read from the "accountId" preference in initData, then passed to the home query, every tab
     * fragment and the attention/fans screen.
     */
    private var accountIdUnion = 0
    /**
     * Null until setHomeData runs; the dialog helpers return early while it is null.
     */
    private var loginE: CreatorHomeE? = null
    /**
     * Paths from the last image pick; it keeps its old value when the picker returns none.
     */
    private var listPics: List<String> = ArrayList()
    override fun setUmPageName(): String {
        return "用户主页"
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineHomeModule(MineHomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_mine_home_2
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The query is asynchronous; its result arrives later through setHomeData.
        accountIdUnion = DataHelper.getIntergerSF(this, "accountId")
        mPresenter?.queryCreatorAppHome(accountIdUnion)
        // Sizes the stateRl spacer from the status bar height so the toolbar content clears the
        // status bar.
        DeviceUtil.changeSize(findViewById(R.id.stateRl), StatusBarUtil.getStatusBarHeight(this), -1)

        // 监听mAppBarLayout
        myAppBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset是一个不大于0的数
                translateAnimation(verticalOffset)
            }
        })

    }

    // 滑动背景取色
    private fun translateAnimation(verticalOffset: Int) {
        // 取的是白色色值
        val color = ContextCompat.getColor(this, R.color.white) and 0xffffff
        // Three bands: 0 is fully transparent, 1 to 349 pixels fades white in, and 350 or more is
        // opaque. For example, an offset of -175 gives an alpha of 175*255/350 = 127. That value
        // is shifted into the top byte and ORed with the alpha-stripped white, which gives
        // half-transparent white.
        if (verticalOffset == 0) {
            // 0 and 0xffffff is simply 0, a fully transparent colour.
            myToolbar.setBackgroundColor(0 and 0xffffff)
            titleEditTv.visibility = View.GONE
            changeImgTv.visibility = View.VISIBLE
            titleHeadImg.visibility = View.GONE
            btnBack.setBackgroundResource(R.drawable.news_oval_transparent)
            headerRBtn.setBackgroundResource(R.drawable.news_shape_transparent_r40)
            backImg.setImageResource(R.mipmap.nav_btn_back_white)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code_white)

        } else if (-verticalOffset >= 1 && -verticalOffset < 350) {
            // 前者- 用来取得verticalOffset的绝对值
            // 后者 用来取得[0-255]的数组
            myToolbar.setBackgroundColor((-verticalOffset * 255 / 350 shl 24 or color))
            // Mid-scroll the edit title, avatar and change-image button are hidden, and dark icons
            // replace the white ones.
            titleEditTv.visibility = View.GONE
            titleHeadImg.visibility = View.GONE
            btnBack.setBackgroundColor(0 and 0xffffff)
            changeImgTv.visibility = View.GONE
            headerRBtn.setBackgroundResource(0)
            backImg.setImageResource(R.mipmap.nav_btn_back)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code)
            // Moves the background down by half the scroll distance as a parallax effect; an
            // offset of -300 gives 150 pixels.
            headerImg.translationY = -verticalOffset / 2f


        } else if (-verticalOffset >= 350) {
            // Past 350 the toolbar is solid white, the title and avatar appear, and the background
            // stays at 175, half of that 350 threshold.
            myToolbar.setBackgroundColor((resources.getColor(R.color.white)))
            titleEditTv.visibility = View.VISIBLE
            titleHeadImg.visibility = View.VISIBLE
            btnBack.setBackgroundColor(0 and 0xffffff)
            changeImgTv.visibility = View.GONE
            headerRBtn.setBackgroundResource(0)
            backImg.setImageResource(R.mipmap.nav_btn_back)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code)
            headerImg.translationY = 350 / 2f

        }

    }

    /**
     * Can run more than once, because update_self_information reloads the data; each run resets
     * every view and rebuilds the tabs.
     */
    override fun setHomeData(creatorHomeE: CreatorHomeE) {
        loginE = creatorHomeE
        GlideUtil.display(baseContext, loginE!!.account_pic_file, ivAuthorAvatar, R.mipmap.btn_profile_default)
        GlideUtil.display(baseContext, loginE!!.account_pic_file, titleHeadImg, R.mipmap.btn_profile_default)
        GlideUtil.display(baseContext, loginE!!.account_background_pic_file, headerImg, R.mipmap.bg_writer_default)
        tvAuthorName.text = loginE!!.name
        tvLocation.text = loginE!!.account_location
        tvIndustry.text = String.format("%s%s", getString(R.string.news_Industry), loginE!!.account_job)
        tvCertification.text = String.format(getString(R.string.certification_2), loginE!!.account_self_authentication)
        // tvAttentionNumber shows account_be_fan_count, while tvFansNumber shows
        // account_fan_count.
        tvAttentionNumber.text = StringUtil.formatNum(loginE!!.account_be_fan_count.toString())
        tvFansNumber.text = StringUtil.formatNum(loginE!!.account_fan_count.toString())
        tvRecommendNumber.text = StringUtil.formatNum(loginE!!.account_prise_count.toString())
        // A description of 30 or more characters is cut to its first 30 characters, followed by an
        // ellipsis and a link word. For a 40-character text, the label shows 30 characters, and
        // only the last two characters of tips are coloured and clickable; tapping them opens the
        // full text.
        if (creatorHomeE.account_self_desc.length >= 30) {
            var tips: String = getString(R.string.news_Synopsis) + creatorHomeE.account_self_desc.substring(0, 30) + "…  更多"
            // Clickable spans only get taps with LinkMovementMethod; the transparent highlight
            // stops the tapped text from being tinted.
            tvIntroduction.movementMethod = LinkMovementMethod.getInstance()
            tvIntroduction.setHighlightColor(ContextCompat.getColor(this, R.color.transparent))
            tvIntroduction.text = StringUtil.changeFontColor(this, tips, R.color.color_main_blue, tips.length - 2, tips.length, true, 18f) {
                showAuthorIntroductionDialog(creatorHomeE.account_self_desc)
            }
        } else {
            val tips = String.format("简介：%s", creatorHomeE.account_self_desc)
            tvIntroduction.text = tips
        }

        // Only account types 2 and 3 get refresh handling and tabs. Every other type sees noSignRl
        // with the stats and tabs hidden.
        if (loginE!!.account_type == 2 || loginE!!.account_type == 3) {
            initRefreshLayout()
            initViewPager(creatorHomeE)
            noSignRl.visibility = View.GONE
        } else {
            noSignRl.visibility = View.VISIBLE
            viewPager.visibility = View.GONE
            tabLayout.visibility = View.GONE
            llNumber.visibility = View.GONE
            val view: View = myAppBarLayout.getChildAt(0)
            val params = view.layoutParams as AppBarLayout.LayoutParams
            // Clearing the scroll flags of the first app bar child stops it from scrolling, so the
            // header no longer collapses.
            params.scrollFlags = 0
        }
    }

    /**
     * The refresh layout only gives a pull-down stretch; no data is reloaded.
     */
    private fun initRefreshLayout() {
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        refreshLayout.setDisableContentWhenRefresh(true)
        refreshLayout.setDisableContentWhenLoading(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                // While the header is pulled, the background moves by half the pull distance,
                // matching the app bar parallax.
                headerImg.translationY = offset / 2f
            }

            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            }

            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Ends the refresh at once, so the header snaps back.
                refreshLayout.finishRefresh()
            }

        })
    }

    /**
     * Adds a tab only for a type with a non-zero count, always in the order articles, videos,
     * reports, bids. Each fragment gets a fixed index from 0 to 3, whatever tabs are present. With
     * no videos, for example, three tabs appear carrying indices 0, 2 and 3.
     */
    private fun initViewPager(creatorHomeE: CreatorHomeE) {
        // Keeps up to three pages on each side alive, so switching among all four tabs does not
        // rebuild fragments.
        viewPager.offscreenPageLimit = 3
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        // 专业文章
        if (creatorHomeE.article_normal_count > 0) {
            fragments.add(AuthorArticleFragment.newInstance(accountIdUnion, 0, 2))
            titles.add(this@MineHomeActivity.getString(R.string.author_article))
        }
        // 精彩视频
        if (creatorHomeE.video_count > 0) {
            fragments.add(AuthorVideoFragment.newInstance(accountIdUnion, 1))
            titles.add(this@MineHomeActivity.getString(R.string.author_video))
        }
        // 研究报告
        if (creatorHomeE.lecture_count > 0) {
            fragments.add(AuthorReportFragment.newInstance(accountIdUnion, 2))
            titles.add(this@MineHomeActivity.getString(R.string.author_research_report))
        }
        // 中标结果
        if (creatorHomeE.article_bid_count > 0) {
            fragments.add(AuthorArticleFragment.newInstance(accountIdUnion, 3, 1))
            titles.add(this@MineHomeActivity.getString(R.string.win_the_bid))
        }
        // With every count at zero, the tab strip and pager are both hidden, leaving no empty
        // pager.
        if (fragments.isNotEmpty()) {
            tabLayout.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
            tabLayout.attachViewPager3(viewPager, titles, fragments, supportFragmentManager, true)
        } else {
            tabLayout.visibility = View.GONE
            viewPager.visibility = View.GONE

        }
    }

    /**
     * Dispatches clicks by view id; ids not listed here are ignored.
     */
    fun btnClick(view: View){
        when(view.id){
            // Picks one image, with crop and camera enabled; the result comes back in
            // onActivityResult.
            R.id.changeImgTv -> PicSelUtil.selPicture(
                this,
                1,
                enableCrop = true,
                cameraEnable = true
            )
            // The edit title and the attention button both open the personal info screen.
            R.id.titleEditTv,
            R.id.btnAttention -> launchActivity(PersonInfoActivity.newsIntent(this))
            // The attention and fans rows open the same screen, for this account, with 1 and 2
            // respectively.
            R.id.llAttention -> launchActivity(AttentionAndFansActivity.newsIntent(this, accountIdUnion, 1))
            R.id.llFans -> launchActivity(AttentionAndFansActivity.newsIntent(this, accountIdUnion, 2))
            R.id.llRecommend -> showAuthorRecommendDialog()
            R.id.btnBack -> killMyself()
            R.id.btnQRCode -> showAuthorShareDialog()
            R.id.applyTv -> DialogUtil.showKfDialog(this)


        }
    }

    private fun showAuthorIntroductionDialog(accountSelfDesc: String) {
        // The dialog is built with the description it is given each time it is shown.
        authorIntroductionDialog = AuthorIntroductionDialog(accountSelfDesc)
        authorIntroductionDialog?.show(supportFragmentManager, "AuthorIntroductionDialog")
    }

    private fun showAuthorRecommendDialog() {
        if (loginE == null) return
        // Built from the nickname and praise count held at the first click.
        if (authorRecommendDialog == null) authorRecommendDialog = AuthorRecommendDialog(loginE!!.account_nick_name, loginE!!.account_prise_count)
        authorRecommendDialog?.show(supportFragmentManager, "AuthorRecommendDialog")
    }

    private fun showAuthorShareDialog() {
        if (loginE == null) return
        if (authorShareDialog == null) authorShareDialog = AuthorShareDialog(loginE!!)
        authorShareDialog?.show(supportFragmentManager, "AuthorShareDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data is handled; the request code is not checked.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val paths = PicSelUtil.parseIntent(requestCode, resultCode, data)
            if (paths != null) {
                listPics = paths
            }

            // The first path is shown as the background straight away, before the presenter
            // uploads it.
            if (!paths.isNullOrEmpty()) GlideUtil.display(this, paths[0], headerImg, R.mipmap.bg_writer_default)
            if (listPics.isNotEmpty()) mPresenter?.updateBackgroundPic(listPics[0])

        }
    }

    override fun updateSuccessful() {

    }

    @Subscriber(tag = "update_self_information")
    fun updateSelfInformation(value: Boolean) {
        // Only true triggers a reload, which ends in setHomeData again.
        if (value) mPresenter?.queryCreatorAppHome(accountIdUnion)
    }

    @Subscriber(tag = "AuthorListCount")
    fun notifyTab(e: EventBusObject<Pair<Int, Int>>) {
        // The payload pairs a tab position with the count to show as that tab's badge.
        val index = e.value.first
        val count = e.value.second
        tabLayout.showMsg(index, count)
    }

    // 关注和取关时候进行编辑界面获取键值
    @Subscriber(tag = "attention")
    fun notifyForce(e: EventBusObject<Int>) {
        // Reads the cached LoginE stored under "user", which must already exist and be of that
        // type, or the cast fails.
        val user: LoginE = DataHelper.getDeviceData(this, "user") as LoginE

        tvAttentionNumber.text = StringUtil.formatNum(user.account_be_fan_count.toString())
    }
}
