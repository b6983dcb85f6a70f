/*
 * Shows a back button and a two-tab pager whose pages are built when the view is created,
 * restoring the last selected tab from saved state. The current page index is saved with instance
 * state, and the pager's adapter is cleared when the view is destroyed.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.task.mvp.ui.fragment.ProjectSubListFragment

/** 项目追踪：标题行 + 一级 TabLayout（跟踪动态｜条件追踪） */
class ProjectTrackingFragment : Fragment(R.layout.news_fragment_project_tracking) {

    /**
     * Called on every view creation, so replacing it before the view exists changes the first
     * page.
     */
    var makeUpdatesFragment: () -> Fragment = { ProjectTrackingUpdatesFragment() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.trackingBack).setOnClickListener {
            requireActivity().onBackPressed()
        }
        val tabs = view.findViewById<SlidingTabLayout>(R.id.trackingTabs)
        val pager = view.findViewById<ViewPager>(R.id.trackingPager)
        // Titles and pages pair by position; with no saved tab, the first one is shown.
        tabs.attachViewPager3(
            pager,
            mutableListOf("跟踪动态", "条件追踪"),
            mutableListOf(
                makeUpdatesFragment(),
                ProjectSubListFragment.newInstance()
            ),
            childFragmentManager,
            currentItem = savedInstanceState?.getInt(KEY_TAB) ?: 0
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view is null once destroyed, so no index is saved and restore falls back to 0.
        view?.findViewById<ViewPager>(R.id.trackingPager)?.let { outState.putInt(KEY_TAB, it.currentItem) }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // This runs before super, while the view can still be found.
        view?.findViewById<ViewPager>(R.id.trackingPager)?.adapter = null
        super.onDestroyView()
    }

    private companion object {
        const val KEY_TAB = "trackingTab"
    }
}
