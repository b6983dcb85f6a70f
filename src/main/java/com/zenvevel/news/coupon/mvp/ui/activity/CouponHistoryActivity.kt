/*
 * Shows the user's used and expired coupons in two tabs, each a CouponHistoryListFragment built
 * with type 1 or 2. On start it asks the presenter for the counts of status 2 and status 3. The
 * answers arrive in updateCount, which writes each count onto its tab's badge.
 */
package com.zenvevel.news.coupon.mvp.ui.activity

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.SlideTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.coupon.di.component.DaggerCouponHistoryComponent
import com.zenvevel.news.coupon.di.module.CouponHistoryModule
import com.zenvevel.news.coupon.mvp.contract.CouponHistoryContract
import com.zenvevel.news.coupon.mvp.presenter.CouponHistoryPresenter
import com.zenvevel.news.coupon.mvp.ui.fragment.CouponHistoryListFragment
import com.jess.arms.di.component.AppComponent

class CouponHistoryActivity :
    IBaseActivity<CouponHistoryPresenter>(), CouponHistoryContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCouponHistoryComponent
            .builder()
            .appComponent(appComponent)
            .couponHistoryModule(CouponHistoryModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_coupon_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("优惠券使用记录")

        findViewById<SlideTabLayout>(R.id.tabLayout).attachViewPager(
            supportFragmentManager,
            findViewById<ViewPager>(R.id.viewPager),
            listOf(
                CouponHistoryListFragment.newInstance(1),
                CouponHistoryListFragment.newInstance(2)
            ),
            listOf(
                "已使用",
                "已过期"
            )
        )

        // These status codes differ from the fragment types 1 and 2. Each request fills its own
        // tab, so the order of the replies does not matter.
        mPresenter?.getNumber(2)
        mPresenter?.getNumber(3)
    }

    override fun updateCount(status: Int, num: Int) {
        // Status 2 goes to tab 0, "已使用", and any other status goes to tab 1. For example,
        // updateCount(3, 4) shows 4 on "已过期".
        findViewById<SlideTabLayout>(R.id.tabLayout).setMsg(num, if (status == 2) 0 else 1)
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
