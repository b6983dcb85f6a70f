/*
 * Shows the account's coupons as four paged tabs, each with a count from the presenter.
 * setupActivityComponent injects the presenter with this activity as the contract's View, and
 * initView supplies the layout. initData wires the history button, attaches the four
 * CouponListFragment pages and then asks for the counts. The counts come back through
 * updateNumber, which addresses the tabs by position, so it depends on the order in which initData
 * created them.
 */
package com.zenvevel.news.coupon.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.visible
import com.zenvevel.common.widget.tabLayout.SlideTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.coupon.di.component.DaggerCouponHomeComponent
import com.zenvevel.news.coupon.di.module.CouponHomeModule
import com.zenvevel.news.coupon.mvp.contract.CouponHomeContract
import com.zenvevel.news.coupon.mvp.presenter.CouponHomePresenter
import com.zenvevel.news.coupon.mvp.ui.fragment.CouponListFragment
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit

/**
 * My coupons: all, cash (type 1), full-reduction (type 2) and discount (type 3) tabs, with the
 * usage history behind the toolbar's right button.
 */
class CouponHomeActivity : IBaseActivity<CouponHomePresenter>(), CouponHomeContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // CouponHomeModule receives this activity, which implements CouponHomeContract.View.
        DaggerCouponHomeComponent
            .builder()
            .appComponent(appComponent)
            .couponHomeModule(CouponHomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // This layout has to contain the tvRight, tabLayout and viewPager ids that initData and
        // updateNumber look up.
        return R.layout.news_activity_coupon_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的优惠券")

        findViewById<TextView>(R.id.tvRight).apply {
            visible()
            text = "使用记录"
        }.let { view ->
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                launchActivity(CouponHistoryActivity::class.java)
            }, { it.printStackTrace() })
        }

        // CouponListFragment maps 1 to all, 4 to type 1, 2 to type 2 and 3 to type 3; the tab
        // order matches updateNumber's.
        findViewById<SlideTabLayout>(R.id.tabLayout).attachViewPager(
            supportFragmentManager,
            findViewById<ViewPager>(R.id.viewPager),
            listOf(
                CouponListFragment.newInstance(1),
                CouponListFragment.newInstance(4),
                CouponListFragment.newInstance(2),
                CouponListFragment.newInstance(3)
            ),
            listOf("全部", "代金券", "满减券", "折扣券")
        )

        // The counts are requested only after the tabs exist. If mPresenter is null, nothing is
        // requested and the tabs get no badges.
        mPresenter?.getNumber()
    }

    /**
     * The arguments fill tab positions 0 to 3 in order: all, cash, full-reduction and discount.
     * Reordering the fragment list in initData means reordering these calls too.
     */
    override fun updateNumber(cateadd: Int, catea: Int, cateb: Int, cateInfo: Int) {
        findViewById<SlideTabLayout>(R.id.tabLayout).apply {
            setMsg(cateadd, 0)
            setMsg(catea, 1)
            setMsg(cateb, 2)
            setMsg(cateInfo, 3)
        }
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
