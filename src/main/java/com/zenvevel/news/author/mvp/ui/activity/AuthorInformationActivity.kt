/*
 * Shows an author's home page: the presenter loads the author's profile, and the page fills its
 * header, counters, introduction and content tabs from it. The author id comes in through the
 * "account_id" extra. The presenter is asked for the profile once in initData, and the answer
 * arrives in setHomeData, which stores it for the dialogs, the avatar preview and the fan count
 * shown after a follow change. Collapsing the app bar or pulling the refresh layout drives the
 * toolbar fade and the header image offset. Follow clicks update both follow buttons before the
 * presenter's modifyStaffFan call. A later callback, modifyFocus, corrects the fan count.
 */
package com.zenvevel.news.author.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.news.R
import com.zenvevel.news.author.di.component.DaggerAuthorInformationComponent
import com.zenvevel.news.author.di.module.AuthorInformationModule
import com.zenvevel.news.author.mvp.contract.AuthorInformationContract
import com.zenvevel.news.author.mvp.presenter.AuthorInformationPresenter
import com.zenvevel.news.author.mvp.ui.dialog.AuthorIntroductionDialog
import com.zenvevel.news.author.mvp.ui.dialog.AuthorRecommendDialog
import com.zenvevel.news.author.mvp.ui.dialog.AuthorShareDialog
import com.zenvevel.news.author.mvp.ui.fragment.AuthorArticleFragment
import com.zenvevel.news.author.mvp.ui.fragment.AuthorReportFragment
import com.zenvevel.news.entity.CreatorHomeE
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import kotlinx.android.synthetic.main.news_activity_author_information_2.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AuthorInformationActivity : IBaseActivity<AuthorInformationPresenter>(), AuthorInformationContract.View {

    /**
     * Author id read from the "account_id" extra, defaulting to 0. It is passed to the presenter,
     * the tab fragments and the follow and fan list screens.
     */
    private var beFanAccountIdUnion: Int = 0
    /**
     * Stays null until setHomeData runs. The avatar preview and the recommend and share dialogs
     * return early while it is null.
     */
    private var creatorHomeE: CreatorHomeE? = null
    /**
     * Each dialog field is created on its first show and reused afterwards. Its content is
     * therefore fixed by the values present on that first show.
     */
    private var authorIntroductionDialog: AuthorIntroductionDialog? = null
    private var authorRecommendDialog: AuthorRecommendDialog? = null
    private var authorShareDialog: AuthorShareDialog? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAuthorInformationComponent.builder()
                .appComponent(appComponent)
                .authorInformationModule(AuthorInformationModule(this))
                .build()
                .inject(this)
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun setUmPageName(): String = "作者信息"
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Every way out of this page reports RESULT_OK to a caller that started it for a result.
     */
    override fun finish() {
        this.setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun useStatusBarDarkFont(): Boolean = true

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_author_information_2

    override fun initData(savedInstanceState: Bundle?) {

        // The id must be read before loadPageData, because the query sends whatever value is in
        // the field at that moment.
        beFanAccountIdUnion = intent.getIntExtra("account_id", 0)

        loadPageData() //加载页面数据

        //状态栏高度
        DeviceUtil.changeSize(stateRl, StatusBarUtil.getStatusBarHeight(this), ViewGroup.LayoutParams.MATCH_PARENT) //设置状态栏高度

        //AppBarLayout位置监听
        myAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            translateAnimation(verticalOffset)
        })
    }

    /**
     * Maps the app bar's vertical offset, which is 0 or negative, to three header states. At 0 the
     * toolbar is transparent with white icons. From 1 to 349 pixels scrolled, the toolbar fades in
     * and uses the dark icons. From 350 onward it is opaque white and shows the small title row.
     */
    private fun translateAnimation(verticalOffset: Int) {

        // Masking with 0xffffff strips the alpha byte and keeps only the RGB of white, so the
        // computed alpha can be placed into the top byte.
        val toolbarColor = ContextCompat.getColor(this, R.color.white) and 0xffffff

        if (verticalOffset == 0) {
            myToolbar.setBackgroundColor(Color.TRANSPARENT)
            headerLl.alpha = 0F
            btnBack.setBackgroundResource(R.drawable.news_oval_transparent)
            headerRBtn.setBackgroundResource(R.drawable.news_shape_transparent_r40)
            backImg.setImageResource(R.mipmap.nav_btn_back_white)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code_white)
            btnShare.setImageResource(R.mipmap.nav_btn_share_white)
            // Returning here keeps the fully expanded look from being overwritten by the branches
            // below.
            return
        }
        val scrollUpDistance = -verticalOffset
        //滑动距离是1至头图高度之间 仅变化透明度
        if (1 <= scrollUpDistance && scrollUpDistance <= 349) {
            //透明度[0,255]
            val alpha: Int = (255 * (0 + verticalOffset) / -350)
            // This reads as (alpha shl 24) or toolbarColor, giving an ARGB white with the computed
            // alpha.
            val color = alpha shl 24 or toolbarColor
            myToolbar.setBackgroundColor(color)
            headerLl.alpha = 0F
            btnBack.setBackgroundColor(Color.TRANSPARENT)
            headerRBtn.setBackgroundResource(Color.TRANSPARENT)
            backImg.setImageResource(R.mipmap.nav_btn_back)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code)
            btnShare.setImageResource(R.mipmap.nav_btn_share)
            // The header image moves at half the scroll speed, so 175 pixels scrolled shifts it by
            // 87.5.
            headerImg.translationY = scrollUpDistance.toFloat() / 2
        } else if (scrollUpDistance >= 350) { //滑动距离大于头图高度 变化透明度并处理头图
            myToolbar.setBackgroundColor(resources.getColor(R.color.white))
            headerLl.alpha = 1.0f
            btnBack.setBackgroundColor(Color.TRANSPARENT)
            headerRBtn.setBackgroundResource(Color.TRANSPARENT)
            backImg.setImageResource(R.mipmap.nav_btn_back)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code)
            btnShare.setImageResource(R.mipmap.nav_btn_share)
            // 175 is the half-speed shift reached at 350 pixels, so the image holds the position
            // the middle branch ends at.
            headerImg.translationY = 175f
        }
    }

    //加载页面数据
    fun loadPageData() {
        // Does nothing if the presenter has not been injected. The answer arrives later through
        // setHomeData.
        mPresenter?.queryCreatorAppHome(beFanAccountIdUnion)
    }

    override fun modifyFocus(selected: Boolean) {
        //通知关注状态已更新
        EventBus.getDefault().post(Any(), "update_following_status")
        // The count is always derived from the value loaded in setHomeData, never accumulated, so
        // repeated toggles alternate between that count without this user's follow and one more.
        // When selected is false the follow succeeded and the count shows one more.
        tvFansNumber.text = if (!selected) StringUtil.formatNum((creatorHomeE?.let { it.account_fan_count - (if (it.subscribed == 1) 1 else 0) + 1 }).toString())
        else StringUtil.formatNum((creatorHomeE?.let { it.account_fan_count - (if (it.subscribed == 1) 1 else 0) }).toString())
        // A selected value of true gets a TextDialog with no text. A value of false gets the
        // follow success message.
        if (selected) {
            TextDialog().show(supportFragmentManager, "textDialog")
        } else {
            TextDialog(getString(R.string.news_follow_success)).show(supportFragmentManager, "textDialog")
        }
    }

    /**
     * Refreshing here is only a stretch effect: onRefresh ends at once and loads nothing. While
     * the header is pulled, onHeaderMoving moves the header image by half the pull distance.
     */
    private fun initRefreshLayout() {
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        refreshLayout.setDisableContentWhenRefresh(true)
        refreshLayout.setDisableContentWhenLoading(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                // Moving the image by half the pull matches the half-speed shift used in
                // translateAnimation.
                headerImg.translationY = offset.toFloat() / 2
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun setHomeData(creatorHomeE: CreatorHomeE) {
        // Stored for later use by the dialogs, the avatar preview and modifyFocus.
        this.creatorHomeE = creatorHomeE
        GlideUtil.display(this, creatorHomeE.account_pic_file, ivAuthorAvatar, R.mipmap.btn_profile_default)
        GlideUtil.display(this, creatorHomeE.account_pic_file, headImg, R.mipmap.btn_profile_default)
        btnAttention.isSelected = creatorHomeE.subscribed == 1
        btnAttention.text = getString(if (creatorHomeE.subscribed == 1) R.string.have_attention else R.string.attention)
        // The large follow button is hidden for an account_type of 1 or for the signed-in user's
        // own page. The title-bar button below is hidden only for the own page.
        btnAttention.visibility = if (creatorHomeE.account_type == 1 || creatorHomeE.account_id == DataHelper.getIntergerSF(this, "accountId")) View.GONE else View.VISIBLE
        if (creatorHomeE.account_id == DataHelper.getIntergerSF(this, "accountId")) {
            titleBtnAttention?.visibility = View.GONE
        } else {
            titleBtnAttention?.visibility = View.VISIBLE
        }

        titleBtnAttention.isSelected = creatorHomeE.subscribed == 1
        titleBtnAttention.text = getString(if (creatorHomeE.subscribed == 1) R.string.have_attention else R.string.attention)
        var authName = creatorHomeE.account_nick_name
        // Names longer than 8 characters are cut. For example, a 10-character name shows its first
        // 8 characters followed by "…".
        if (authName.length>8) {
            authName = authName.substring(0, 8) + "…"
        }
        headName.text = authName

        tvAuthorName.text = authName

        tvIndustry.text = getString(R.string.news_Industry) + creatorHomeE.account_job
        tvLocation.text = defaultValue(creatorHomeE.account_location)
        tvAttentionNumber.text = StringUtil.formatNum(creatorHomeE.account_be_fan_count.toString())
        tvFansNumber.text = StringUtil.formatNum(creatorHomeE.account_fan_count.toString())
        tvRecommendNumber.text = StringUtil.formatNum(creatorHomeE.account_prise_count.toString())
        //头图
        val background = creatorHomeE.account_background_pic_file
        // A null background is passed as an empty string, so the default header image should be
        // used.
        GlideUtil.display(this, background ?: "", headerImg, R.mipmap.bg_writer_default)

        tvCertification.text = getString(R.string.news_Attestation) + creatorHomeE.account_self_authentication
        //简介
        if (creatorHomeE.account_self_desc.length >= 30) {
            val introduce = getString(R.string.news_Synopsis) + creatorHomeE.account_self_desc.substring(0, 30) + "…  更多"
            // LinkMovementMethod lets the clickable span receive taps. The transparent highlight
            // color hides the tap highlight.
            tvIntroduction.movementMethod = LinkMovementMethod.getInstance()
            tvIntroduction.highlightColor = ContextCompat.getColor(this, R.color.transparent)
            // The span covers the last two characters, the link text, and colours them. A tap
            // there opens the full description in a dialog.
            tvIntroduction?.text = StringUtil.changeFontColor(this, introduce, R.color.color_main_blue, (introduce.length - 2), (introduce.length), true, 14f) {
                //点击事件
                showAuthorIntroductionDialog(creatorHomeE.account_self_desc)
            }
        } else {
            tvIntroduction.text = String.format("简介：%s", creatorHomeE.account_self_desc)
        }

        //刷新并重置状态
        initRefreshLayout()

        // A limit of 4 covers the at most three tabs built below, so all of them are kept alive
        // once created.
        viewPager.setOffscreenPageLimit(4)

        // The fragment and title lists are filled in step, so each index pairs a fragment with its
        // title. The tab order is articles, research reports, then won bids, skipping any with a
        // count of 0. The index in the AuthorListCount event refers to this order.
        val list = arrayListOf<Fragment>()
        val listTab = arrayListOf<String>()
        if (creatorHomeE.article_normal_count > 0) {
            list.add(AuthorArticleFragment.newInstance(beFanAccountIdUnion, 0, 2))
            listTab.add(getString(R.string.author_article))
        }
        if (creatorHomeE.lecture_count > 0) {
            list.add(AuthorReportFragment.newInstance(beFanAccountIdUnion, 2))
            listTab.add(getString(R.string.author_research_report))
        }
        if (creatorHomeE.article_bid_count > 0) {
            list.add(AuthorArticleFragment.newInstance(beFanAccountIdUnion, 3, 1))
            listTab.add(getString(R.string.win_the_bid))
        }
        if (list.isNotEmpty()) {
            tabLayout.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
            tabLayout.attachViewPager3(viewPager, listTab, list, supportFragmentManager, true)
        } else {
            tabLayout.visibility = View.GONE
            viewPager.visibility = View.GONE
            //设置吸顶时不滑动
            val appBarLayoutChild = myAppBarLayout.getChildAt(0)
            val lp = appBarLayoutChild.getLayoutParams()
            (lp as AppBarLayout.LayoutParams).setScrollFlags(0)
        }
    }

    /**
     * Dispatches clicks by view id. Ids not listed are ignored.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                killMyself()
            }
            R.id.btnQRCode -> { //二维码
                showAuthorShareDialog()
            }
            R.id.btnShare -> { //分享
            }
            R.id.ivAuthorAvatar -> {
                if (creatorHomeE == null) {
                    return
                } else {
                    PicturePreviewActivity.newIntent(this, arrayListOf(creatorHomeE!!.account_pic_file), 0)
                }
            }
            R.id.btnAttention, R.id.titleBtnAttention -> {
                //判断登录
                val user = DataHelper.getDeviceData<LoginE>(this, "user");
                if (user == null) {
                    NavigateUtil.navigation(this, Constans.landPage)
                    return
                }
                // The text is set from the old selected state before the flips below. For example,
                // a selected "followed" button becomes "follow" and then unselected.
                btnAttention.text = if (btnAttention.isSelected) getString(R.string.attention) else getString(R.string.have_attention)
                titleBtnAttention.text = if (titleBtnAttention.isSelected) getString(R.string.attention) else getString(R.string.have_attention)
                btnAttention.isSelected = !btnAttention.isSelected
                titleBtnAttention.isSelected = !titleBtnAttention.isSelected
                // Passes the inverse of the new state, so the argument is false when the button
                // now shows followed.
                mPresenter?.modifyStaffFan(!btnAttention.isSelected, beFanAccountIdUnion)
            }
            R.id.llAttention -> {
                launchActivity(AttentionAndFansActivity.newsIntent(this, beFanAccountIdUnion, 1));
            }
            R.id.llFans -> {
                launchActivity(AttentionAndFansActivity.newsIntent(this, beFanAccountIdUnion, 2))
            }
            R.id.llRecommend -> {
                showAuthorRecommendDialog()
            }
        }
    }

    //显示作者简介弹框
    private fun showAuthorIntroductionDialog(introduction: String) {
        // The text is bound only on the first creation, so later calls show that same text again.
        if (authorIntroductionDialog == null) {
            authorIntroductionDialog = AuthorIntroductionDialog(introduction)
        }
        if (authorIntroductionDialog != null) {
            authorIntroductionDialog!!.show(supportFragmentManager, "AuthorIntroductionDialog")
        }
    }

    //显示好评度弹框
    private fun showAuthorRecommendDialog() {
        if (creatorHomeE == null) {
            return
        }
        if (authorRecommendDialog == null) {
            // The name and praise count are taken from the profile present on the first call.
            authorRecommendDialog = creatorHomeE?.let { AuthorRecommendDialog(it.account_nick_name, it.account_prise_count) }
        }
        if (authorRecommendDialog != null) {
            authorRecommendDialog!!.show(this.supportFragmentManager, "AuthorRecommendDialog")
        }
    }

    //显示分享到弹框
    private fun showAuthorShareDialog() {
        if (creatorHomeE == null) {
            return
        }
        if (authorShareDialog == null) {
            authorShareDialog = AuthorShareDialog(creatorHomeE!!)
        }
        if (authorShareDialog != null) {
            authorShareDialog!!.show(this.supportFragmentManager, "AuthorShareDialog")
        }
    }

    /**
     * Receives tab counts posted with the "AuthorListCount" tag. The pair is a tab index and the
     * count to show on that tab.
     */
    @Subscriber(tag = "AuthorListCount")//作者页面tab显示数量
    fun notifyTab(t: EventBusObject<Pair<Int, Int>>) {
        val index = t.value.first
        val count = t.value.second
        tabLayout.showMsg(index, count)
    }

    companion object {
        /**
         * The "account_id" key must match the key read in initData. Otherwise the page queries id
         * 0.
         */
        fun newIntent(context: Context, accountId: Int) = Intent(context, AuthorInformationActivity::class.java).putExtra("account_id", accountId)
    }
}
