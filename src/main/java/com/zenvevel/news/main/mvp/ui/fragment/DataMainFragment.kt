/*
 * Hosts three pages in a view pager behind a sliding tab bar: two tender-notice pages built with
 * the arguments 1 and 2, then a project tracking page. Dagger injects the presenter through
 * setupFragmentComponent. initData then fills the page list and binds it, with the menu titles, to
 * the tab layout. Because the fragment opts into the event bus, a project subscription success
 * event switches the tabs to the last page.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerDataMainComponent
import com.zenvevel.news.main.di.module.DataMainModule
import com.zenvevel.news.main.mvp.contract.DataMainContract
import com.zenvevel.news.main.mvp.presenter.DataMainPresenter
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.ProjectTrackingFragment
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber

class DataMainFragment : IBaseFragment<DataMainPresenter>(), DataMainContract.View {

    companion object {

        fun newInstance(): DataMainFragment = DataMainFragment()
    }

    /**
     * Keeps the pages in tab order; its last index is the project tracking page that the
     * subscription event selects.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDataMainComponent
            .builder()
            .appComponent(appComponent)
            .dataMainModule(DataMainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_data_main

    override fun initData(savedInstanceState: Bundle?) {
        // Pages are appended in tab order, so index 2, the last one, is the tracking page.
        fragmentList.add(TenderNoticeFragment.newInstance(1))
        fragmentList.add(TenderNoticeFragment.newInstance(2))
        fragmentList.add(ProjectTrackingFragment())

        val tabLayout = requireView().findViewById<SlidingTabLayout>(R.id.tabLayout)
        val viewPager = requireView().findViewById<ViewPager>(R.id.myViewPager)
        // Titles come from the bidding_data_menu array and are matched to pages by position, so
        // the array order must follow fragmentList.
        tabLayout.attachViewPager3(
            viewPager,
            resources.getStringArray(R.array.bidding_data_menu).toMutableList(),
            fragmentList,
            childFragmentManager,
        )
    }

    @Subscriber(tag = "project_subscription_success")
    fun onProjectSubscriptionSuccess(any: Any) {
        // Uses lastIndex, so with three pages this selects tab 2, the project tracking page; the
        // event payload is ignored.
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = fragmentList.lastIndex
    }

    override fun onLazyLoad() {
    }

    override fun useEventBus(): Boolean = true

    /** 当前页为第二个标签时返回4，否则返回3。 */
    fun getLaunchPosition(): Int {
        return if (requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).currentItem == 1) 4 else 3
    }

}
