package com.zenvevel.common.widget.tabLayout

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.FragmentAdapter
import com.zenvevel.common.widget.MsgView

/**
 * Tabs joined to a ViewPager of fragments, one tab per title.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleTabLayout(context, attrs) {

    private var fragments: List<Fragment> = emptyList()
    private var viewPager: ViewPager? = null

    val mCurrentTab: Int get() = currentTab
    val currentItem: Int get() = currentTab

    fun attachViewPager(viewPager: ViewPager, titles: List<String>, fragments: List<Fragment>, activity: FragmentActivity) =
        attachViewPager3(viewPager, titles, fragments, activity.supportFragmentManager)

    fun attachViewPager2(viewPager: ViewPager, titles: List<String>, fragments: List<Fragment>, activity: FragmentActivity) =
        attachViewPager3(viewPager, titles, fragments, activity.supportFragmentManager)

    /**
     * Fills [delegate] with [fragments] and makes one tab per title. With [tabSpaceEqual] the tabs
     * share the width; otherwise they scroll. [wrapAdapter] may hand the pager another adapter in
     * place of the fragment adapter.
     */
    fun attachViewPager3(
        delegate: ViewPager,
        titles: List<String>,
        fragments: List<Fragment>,
        fm: FragmentManager,
        tabSpaceEqual: Boolean = false,
        currentItem: Int = 0,
        wrapAdapter: ((PagerAdapter) -> PagerAdapter)? = null
    ) {
        this.fragments = fragments
        viewPager = delegate
        val adapter = FragmentAdapter(fm, fragments, titles)
        delegate.adapter = wrapAdapter?.invoke(adapter) ?: adapter
        tabMode = if (tabSpaceEqual) MODE_FIXED else MODE_SCROLLABLE
        quiet = true
        setupWithViewPager(delegate, false)
        quiet = false
        titles.forEachIndexed { i, title -> getTabAt(i)?.text = title }
        if (currentItem in fragments.indices) delegate.currentItem = currentItem
    }

    fun setCurrentTab(index: Int, smoothScroll: Boolean = true) {
        viewPager?.setCurrentItem(index, smoothScroll) ?: run { currentTab = index }
    }

    fun getFragment(position: Int = currentTab): Fragment = fragments[position]

    /** Changes one tab's title, e.g. to add a count. */
    fun updateTable(index: Int, title: CharSequence) {
        getTabAt(index)?.text = title
    }

    /** Shows [count] in a badge beside the title of tab [index]; a count of 0 or less hides it. */
    fun showMsg(index: Int, count: Int) {
        val tab = getTabAt(index) ?: return
        val badge = tab.customView?.findViewWithTag(BADGE) ?: MsgView(context).also { badge ->
            val padding = (4 * resources.displayMetrics.density).toInt()
            badge.tag = BADGE
            badge.setPadding(padding, 0, padding, 0)
            // The TextView with id text1 gets the tab's title and colours from TabLayout.
            tab.customView = LinearLayout(context).apply {
                gravity = Gravity.CENTER
                addView(TextView(context).apply { id = android.R.id.text1 })
                addView(badge, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { marginStart = padding })
            }
        }
        badge.text = count.toString()
        badge.visibility = if (count > 0) VISIBLE else GONE
    }

    /** Gives every tab the width of its bold title, so selecting a tab moves none of them. */
    fun reserveSelectedTitleWidth() {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i) ?: continue
            val text = tabText(tab) ?: continue
            val bold = TextPaint(text.paint).apply { isFakeBoldText = true }
            val width = bold.measureText(text.text.toString()) + text.paddingLeft + text.paddingRight +
                    tab.view.paddingLeft + tab.view.paddingRight
            tab.view.minimumWidth = width.toInt() + 1
        }
    }

    private companion object {
        const val BADGE = "badge"
    }
}
