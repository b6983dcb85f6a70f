/*
 * Shows the ordered-reports screen, made up of a search entry and a pager with a single tab.
 * Tapping search opens SearchHavePayActivity and passes the index of the current tab as "type".
 * That index is always 0 while there is only one tab.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import java.util.concurrent.TimeUnit

/**
 * @描述 已订
 */
class MyOrderedActivity:IBaseActivity<IPresenter>(){
    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_my_ordered

    override fun initData(savedInstanceState: Bundle?) {

        // throttleFirst ignores further taps within 500 ms of the first one, so a quick double tap
        // opens only one search screen; errors are just printed.
        RxView.clicks(findViewById<FrameLayout>(R.id.layoutSearch)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // currentItem is read at click time, so the value passed follows whichever tab
                    // is showing.
                    launchActivity(Intent(this, SearchHavePayActivity::class.java).putExtra("type", findViewById<SlidingTabLayout>(R.id.tabLayout).currentItem))
                },
                        {
                            it.printStackTrace()
                        })


        // The one tab's page is an OrderReportActivity instance treated as a Fragment, and it is
        // managed by supportFragmentManager.
        findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager3(findViewById<ViewPager>(R.id.viewPager),
                mutableListOf("已订报告"),
                mutableListOf(OrderReportActivity() as Fragment),supportFragmentManager)

        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 1
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }
}
