/*
 * Shows five intro pages in a vertically transformed ViewPager, with an indicator that follows the
 * scrolling. The pages are TranslateLister fragments ordered 2, 4, 3, 5, 1. Scroll callbacks pass
 * each page a progress value through onTranslate and update the indicator. On selection the old
 * page is hidden and its animation stopped, then the new page is shown and animated.
 * instantiateItem writes back into the fragments list, so the callbacks always reach the fragment
 * instances the pager is displaying.
 */
package com.zenvevel.cinctplus.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.cinctplus.R
import com.zenvevel.cinctplus.di.component.DaggerLeaderComponent
import com.zenvevel.cinctplus.di.module.LeaderModule
import com.zenvevel.cinctplus.mvp.contract.LeaderContract
import com.zenvevel.cinctplus.mvp.presenter.LeaderPresenter
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader1Fragment
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader2Fragment
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader3Fragment
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader4Fragment
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader5Fragment
import com.zenvevel.cinctplus.mvp.ui.widget.LeaderIndicator
import com.zenvevel.cinctplus.mvp.ui.widget.TranslateLister
import com.zenvevel.cinctplus.mvp.ui.widget.VerticalPageTransformer
import com.zenvevel.common.base.IBaseActivity
import com.jess.arms.di.component.AppComponent

class LeaderActivity : IBaseActivity<LeaderPresenter>(), LeaderContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaderComponent.builder()
                .appComponent(appComponent)
                .leaderModule(LeaderModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_leader
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list order is the page order. Its entries are replaced as the pager instantiates
        // them.
        val fragments = arrayListOf<TranslateLister>(
                Leader2Fragment.newInstance(),
                Leader4Fragment.newInstance(),
                Leader3Fragment.newInstance(),
                Leader5Fragment.newInstance(),
                Leader1Fragment.newInstance()
        )
        val viewPager = findViewById<ViewPager>(R.id.myViewPager)
        // All pages are kept attached, so their views exist for the alpha changes and animation
        // calls below.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position] as Fragment
            }

            // After state restoration, FragmentManager can return an existing fragment instead of
            // one from getItem. Storing that result keeps the list pointing at the visible
            // instances.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                fragments[position] = fragment as TranslateLister
                return fragment
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        viewPager.setPageTransformer(false, VerticalPageTransformer())
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var lastPosition = 0
            private var isScrolled = false
            /**
             * @param position             当前页面，及你点击滑动的页面
             * @param positionOffset       当前页面偏移的百分比
             * @param positionOffsetPixels 当前页面偏移的像素位置
             */
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // When position equals lastPosition, the user is dragging forward and the offset
                // grows from 0. Otherwise position is the previous page, so 1 - offset is used.
                // For example, dragging back from page 2 gives position 1 with offset 0.7, so page
                // 2 receives 0.3.
                if (lastPosition == position) fragments[lastPosition].onTranslate(positionOffset)
                else fragments[lastPosition].onTranslate(1 - positionOffset)
                // At exact 0 or 1 no drag is in progress, so the indicator is left unchanged.
                if (positionOffset == 0f || positionOffset == 1f) return
                // The boolean argument tells the indicator the drag direction, and it uses the
                // same progress formula as onTranslate.
                findViewById<LeaderIndicator>(R.id.myIndicator).changeIndicator(lastPosition, lastPosition == position, if (lastPosition != position) 1 - positionOffset else positionOffset)
            }

            // The order matters: the outgoing page is hidden and stopped before lastPosition
            // moves, then the incoming page is shown and started.
            override fun onPageSelected(position: Int) {
                (fragments[lastPosition] as Fragment).view?.alpha = 0f
                fragments[lastPosition].stopAnimation()
                findViewById<LeaderIndicator>(R.id.myIndicator).changeIndicatorBg(lastPosition, position);
                lastPosition = position;
                (fragments[position] as Fragment).view?.alpha = 1f
                fragments[position].startAnimation()
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {//空闲状态
                        isScrolled = true;
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {//滚动状态
                        isScrolled = false;
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {//调整
                        isScrolled = true;
                    }
                }
            }
        })
        // post waits until the pager has been laid out and its first fragment instantiated before
        // starting that page's animation.
        findViewById<ViewPager>(R.id.myViewPager).post {
            runOnUiThread {
                fragments[0].startAnimation()
            }
        }
    }

}
