/*
 * Wraps a PagerAdapter so that pages not yet selected show a MainTabPlaceholderView and get real
 * content once selected. Selecting such a page posts a check to the pager. If the check still
 * holds, the page is activated and notifyDataSetChanged runs. getItemPosition then reports the
 * placeholder as gone, so the pager removes it through destroyItem and calls instantiateItem
 * again, which now asks the delegate. Other calls go to the delegate, but placeholders never reach
 * it.
 */
package com.zenvevel.news.main.widget

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class VisitedContentPagerAdapter(
    private val pager: ViewPager,
    private val delegate: PagerAdapter,
    private val onInstantiated: ((Int, Any) -> Unit)? = null,
) : PagerAdapter() {
    /**
     * Seeded with the pager's current page, so the page shown first gets real content.
     */
    private val visited = MainTabPagePolicy(delegate.count).also { it.activate(pager.currentItem) }

    init {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The check is repeated in the posted message because by then the pager may hold
                // another adapter or show another page. The notify runs only if activate returns
                // true.
                if (!visited.isActive(position)) pager.post {
                    if (pager.adapter === this@VisitedContentPagerAdapter &&
                        pager.currentItem == position && visited.activate(position)
                    ) notifyDataSetChanged()
                }
            }
        })
    }

    override fun getCount(): Int = delegate.getCount()
    override fun getPageTitle(position: Int): CharSequence? = delegate.getPageTitle(position)
    override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)
    override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)
    override fun saveState(): Parcelable? = delegate.saveState()
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = delegate.restoreState(state, loader)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (!visited.isActive(position))
            // The placeholder is both the added view and the page object, which isViewFromObject
            // matches by identity.
            return MainTabPlaceholderView(container.context, position).also(container::addView)
        return delegate.instantiateItem(container, position).also { onInstantiated?.invoke(position, it) }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean =
        if (item is MainTabPlaceholderView) view === item else delegate.isViewFromObject(view, item)

    override fun getItemPosition(item: Any): Int = when {
        item is MainTabPlaceholderView && visited.isActive(item.pageIndex) -> POSITION_NONE
        item is MainTabPlaceholderView -> POSITION_UNCHANGED
        else -> delegate.getItemPosition(item)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        if (item !is MainTabPlaceholderView) delegate.setPrimaryItem(container, position, item)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        when (item) {
            is MainTabPlaceholderView -> container.removeView(item)
            else -> delegate.destroyItem(container, position, item)
        }
    }
}
