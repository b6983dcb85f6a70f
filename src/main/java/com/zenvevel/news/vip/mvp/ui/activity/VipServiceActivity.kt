/*
 * Shows the membership service screen for the account id held in stored preferences. On every
 * resume it asks the presenter for that account's ranking data, and the presenter's callback to
 * setSelfData fills either the member or the non-member panel. A promotional overlay appears only
 * when a shared flag and the launching intent both allow it, and tapping its close view dismisses
 * it. After the first layout pass the overlay gets a blurred snapshot of the page as its
 * background, and the toolbar title's opacity follows how far the app bar has collapsed.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.R
import com.zenvevel.news.vip.di.component.DaggerVipServiceComponent
import com.zenvevel.news.vip.di.module.VipServiceModule
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.VipServiceContract
import com.zenvevel.news.vip.mvp.presenter.VipServicePresenter
import com.zenvevel.news.vip.request.RRanking
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_vip_service2.*
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Route(path = "/msg/VipServiceActivity")
class VipServiceActivity : IBaseActivity<VipServicePresenter>(), VipServiceContract.View {

    /**
     * Read once when the activity is constructed, from the stored value under "accountId", and
     * sent as the ranking query on every resume.
     */
    private val id = DataHelper.getIntergerSF(this, "accountId")

    /**
     * Set from the "show" intent extra, which defaults to true when the extra is missing; it only
     * gates the overlay.
     */
    private var show = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVipServiceComponent
            .builder()
            .appComponent(appComponent)
            .vipServiceModule(VipServiceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_vip_service2

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("会员服务")

        show = intent.getBooleanExtra("show",true)

        vipIcon.setImageResource(R.mipmap.icon_profile_tag_vip_gif)

        // The redeem text and the buy button open the same exchange screen, so the buy button's
        // changing label does not change where it leads.
        setOnClickWithGroup(arrayOf(redeemTv, toBuy)) { launchActivity(GradeExchangeActivity::class.java) }

        val title = findViewById<TextView>(R.id.toolbar_title)
        // Fade the toolbar title in once the app bar has collapsed past half its height
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, offset ->
            val verticalOffset = Math.abs(offset).toFloat()
            val h = appbarLayout.height
            // Example: with height 400 and offset -300 the fraction is 0.75, so alpha is (0.75 -
            // 0.5) * 2 = 0.5. At full collapse alpha reaches 1, and below half collapse the title
            // stays invisible.
            val collapsedFraction = verticalOffset / h
            title.alpha = if (collapsedFraction < 0.5f) 0f else (collapsedFraction - 0.5f) * 2
        })

        initPop()
    }

    private fun initPop() {
        // Visible only while the shared Constans.popServiceVip flag is still set and this launch
        // allows it.
        pop.visibleWith(Constans.popServiceVip && show)
        pop2.apply {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    pop.gone()
                    // Clearing the shared flag means later runs of initPop find it false and leave
                    // the overlay hidden.
                    Constans.popServiceVip = false
                }) { it.printStackTrace() }
        }

        // Swallow touches so the content beneath the popup stays inactive
        pop.setOnTouchListener { _, _ -> true }

        goInvite.apply {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    launchActivity(InviteFriendActivity::class.java)
                }) { it.printStackTrace() }
        }

        // Posting delays the blur until parentView has been laid out, so the snapshot has a real
        // size. When the overlay is hidden, no blur is made at all.
        parentView.post(object : Runnable {
            override fun run() {
                if (pop.visibility == View.VISIBLE) {
                    val bitmap = this@VipServiceActivity.createBlur(
                        parentView,
                        25f
                    )
                    pop.background = BitmapDrawable(resources, bitmap)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The query runs on every resume, not just once, so the panels are refilled each time the
        // screen comes back to the foreground.
        mPresenter?.querySelfData(RRanking(id))
    }

    private fun getTime() = Calendar.getInstance()
        .let {
            it.time = Date()
            it[Calendar.YEAR] * 1000 + it[Calendar.MONTH] * 100 + it[Calendar.DAY_OF_MONTH]
        }

    override fun setSelfData(data: List<RankingE>) {
        // Only the first record is used. An empty list falls through to the stored login data
        // below.
        data.firstOrNull()?.let { d ->
            if (d.isVip()) {
                vipLayout.visible()
                noVipLayout.gone()
                GlideUtil.display(
                    this,
                    d.account_pic ?: "",
                    imgIcon,
                    R.mipmap.btn_profile_default
                )
                userNikeName.text = d.account_nick_name.ifBlankTo("-")
                // Members see a renew label and non-members an activate label on the same button.
                toBuy.text = "去续费"
            } else {
                vipLayout.gone()
                noVipLayout.visible()
                GlideUtil.display(
                    this,
                    d.account_pic ?: "",
                    userIcon2,
                    R.mipmap.btn_profile_default
                )
                userNikeName2.text = "${d.account_nick_name.ifBlankTo(
                    "-"
                )}，您还不是会员"
                toBuy.text = "去开通"
            }
        } ?: kotlin.run {
            vipLayout.gone()
            noVipLayout.visible()
            DataHelper.getDeviceData<LoginE>(this, "user")?.let {
                GlideUtil.display(this, it.account_pic, userIcon2, R.mipmap.btn_profile_default)
                userNikeName2.text = "${it.account_nick_name}，您还不是会员"
                toBuy.text = "去开通"
            }
        }
    }

    override fun setUmPageName() = "会员服务"

    override fun useStatusBarDarkFont() = true
}
