/*
 * Feeds the main activity's tab fragments to a ViewPager, but builds a real fragment only for
 * positions that tabPagePolicy reports as active. Every other position gets a
 * MainTabPlaceholderView, which serves as both the page object and its view. Each callback
 * therefore separates placeholders from fragments, and handles placeholders directly rather than
 * through the fragment machinery.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvevel.news.main.widget.MainTabPlaceholderView

internal class MainTabPagerAdapter(
    fragmentManager: FragmentManager,
    private val activity: MainActivity
) : FragmentPagerAdapter(fragmentManager) {
    /**
     * With native pages disabled, only the first page exists, whatever the size of fragmentList.
     */
    override fun getCount(): Int = if (activity.nativePagesEnabled) activity.fragmentList.size() else 1

    override fun getItem(position: Int): Fragment = activity.fragmentList[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (activity.tabPagePolicy.isActive(position)) {
            return super.instantiateItem(container, position)
        }
        // Inactive tabs get a lightweight placeholder instead of their fragment
        return MainTabPlaceholderView(container.context, position).also(container::addView)
    }

    /**
     * Placeholders are not fragments, so only real fragments are handed to the base adapter.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        if (item !is MainTabPlaceholderView) {
            super.setPrimaryItem(container, position, item)
        }
    }

    /**
     * A placeholder is its own view, so identity decides the match.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = if (item is MainTabPlaceholderView) {
        view === item
    } else {
        super.isViewFromObject(view, item)
    }

    override fun getItemPosition(item: Any): Int {
        // Fragments always keep their position. A placeholder whose page has since become active
        // returns POSITION_NONE, so a data-set change makes the pager drop it and call
        // instantiateItem again, which then builds the real fragment.
        val placeholder = item as? MainTabPlaceholderView ?: return POSITION_UNCHANGED
        return if (activity.tabPagePolicy.isActive(placeholder.pageIndex)) {
            POSITION_NONE
        } else {
            POSITION_UNCHANGED
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (item is MainTabPlaceholderView) {
            // The placeholder was added directly to the container, so removing it is the full
            // cleanup.
            container.removeView(item)
        } else {
            super.destroyItem(container, position, item)
        }
    }
}
