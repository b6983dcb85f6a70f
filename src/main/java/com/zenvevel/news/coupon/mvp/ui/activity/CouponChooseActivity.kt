/*
 * Lets the user pick coupons for a purchase, or choose none. It reads the price and the
 * already-selected coupon ids from the intent and shows two tabs of CouponChooseListFragment. Type
 * 1, the usable tab, gets the price, the ids and the single-selection flag. Type 2, the unusable
 * tab, gets only the price. Counts for both tabs arrive on the "chooseListNum" event bus tag. The
 * "不使用" button closes the screen with RESULT_OK and no result data.
 */
package com.zenvevel.news.coupon.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.tabLayout.SlideTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.coupon.di.component.DaggerCouponChooseComponent
import com.zenvevel.news.coupon.di.module.CouponChooseModule
import com.zenvevel.news.coupon.mvp.contract.CouponChooseContract
import com.zenvevel.news.coupon.mvp.presenter.CouponChoosePresenter
import com.zenvevel.news.coupon.mvp.ui.fragment.CouponChooseListFragment
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CouponChooseActivity : IBaseActivity<CouponChoosePresenter>(), CouponChooseContract.View {

    /**
     * The order amount that both tab fragments receive.
     */
    private var price = BigDecimal.ZERO
    /**
     * This stays null when the caller passes no "ids" extra, and that null is handed to the usable
     * tab unchanged.
     */
    private var ids: ArrayList<Int>? = null//已选择的优惠券id

    /**
     * This subscriber only receives events because useEventBus returns true. The first value of
     * the pair goes to tab 0 and the second to tab 1.
     */
    @Subscriber(tag = "chooseListNum")
    private fun changeNum(pair: Pair<Int, Int>) {
        findViewById<SlideTabLayout>(R.id.tabLayout).setMsg(pair.first, 0)//显示可用
        findViewById<SlideTabLayout>(R.id.tabLayout).setMsg(pair.second, 1)//显示不可用
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCouponChooseComponent
            .builder()
            .appComponent(appComponent)
            .couponChooseModule(CouponChooseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_coupon_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择优惠券")

        // A missing extra becomes "0". A non-numeric string makes toBigDecimal throw a
        // NumberFormatException here.
        price = defaultValue(intent.getStringExtra("price"), "0").toBigDecimal()
        ids = intent.getIntegerArrayListExtra("ids")

        findViewById<TextView>(R.id.tvRight).apply {
            visible()
            text = "不使用"
        }.let { view ->
            // 防抖点击：500 毫秒内只响应第一次
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // No data intent is attached, so the caller gets RESULT_OK with no selected
                // coupon.
                setResult(RESULT_OK)
                finish()
            }, { it.printStackTrace() })
        }

        findViewById<SlideTabLayout>(R.id.tabLayout).attachViewPager(
            supportFragmentManager,
            findViewById<ViewPager>(R.id.viewPager),
            listOf(
                CouponChooseListFragment.newInstance(1, price, ids).apply {
                    // The flag is added to the Bundle that newInstance created, before the
                    // fragment is attached. requireArguments throws if newInstance set no
                    // arguments.
                    requireArguments().apply {
                        putBoolean("assistantSingleSelection",
                            intent.getBooleanExtra("assistantSingleSelection", false)
                        )
                    }
                },
                CouponChooseListFragment.newInstance(2, price)
            ),
            listOf(
                "可用优惠券",
                "不可用优惠券"
            )
        )
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
