/*
 * Extends TabLayout so that every tab it styles gets an inflated custom view holding a title, an
 * icon and a message label. attachViewPager checks the tab and icon lists, gives the pager a
 * FragmentAdapter, lets TabLayout build one tab per page, and then replaces each tab's view
 * through createTab. Selection changes reach mListener only while the view is attached. The
 * listener switches the text sizes and selected states, and passes the position to onTabSelected.
 * Sizes set through setTextSize apply only to tabs styled or toggled after the call.
 */
package com.zenvevel.common.widget.tabLayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.R
import com.zenvevel.common.base.FragmentAdapter
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt

/**
 * TabLayout with custom tab views, separate normal/selected text sizes and optional auto-sized tab text.
 */
class SlideTabLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : TabLayout(context, attributeSet) {
    /**
     * Also called on attach with selectedTabPosition, which TabLayout reports as -1 when no tab is
     * selected.
     */
    var onTabSelected: ((Int) -> Unit)? = null
    /**
     * Set only by attachViewPager, and read by getCurFragment to map the selected position to a
     * page.
     */
    var fragments: List<Fragment>? = null
    /**
     * Read once at construction from the tabTextAutoSize attribute, defaulting to false, and the
     * typed array is recycled right after.
     */
    private val autoSizeTabText: Boolean = run {
        context.obtainStyledAttributes(attributeSet, R.styleable.SlideTabLayout).run {
            getBoolean(R.styleable.SlideTabLayout_tabTextAutoSize, false).also { recycle() }
        }
    }
    private var textSize = 16f
    private var textSizeSelected = 18f

    fun setTextSize(norSize: Float, selectedSize: Float) {
        textSize = norSize
        textSizeSelected = selectedSize
    }

    /**
     * Throws if both tabs and icons are null, or if a supplied list's size differs from
     * fragments.size. A null entry hides that tab's title or icon.
     */
    fun attachViewPager(
        fragmentManager: FragmentManager,
        viewPager: ViewPager,
        fragments: List<Fragment>,
        tabs: List<CharSequence>? = null,
        icons: List<Int>? = null,
        current: Int = 0
    ) {
        when {
            tabs == null && icons == null -> throw Exception("tabs or icons need less one")
            tabs != null && tabs.size != fragments.size -> throw Exception("tab's size != fragment's size")
            icons != null && icons.size != fragments.size -> throw Exception("icon's size != fragment's size")
        }
        this.fragments = fragments
        // Setting the limit to the page count keeps every fragment page alive instead of
        // destroying off-screen ones.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = FragmentAdapter(fragmentManager, fragments, tabs)
        if (current > 0) viewPager.currentItem = current
        // With autoRefresh false, TabLayout fills its tabs from the adapter once and does not
        // rebuild them later. The loop then gives those existing tabs custom views, so createTab
        // never adds a duplicate.
        setupWithViewPager(viewPager, false)
        val length = fragments.size - 1
        for (i in 0..length) {
            createTab(tabs?.getOrNull(i), icons?.getOrNull(i),i == current, getTabAt(i))
        }
    }

    /**
     * Appends a new tab per string. Only a tab added while the layout is empty is marked selected,
     * so addTabs("A", "B") on an empty layout selects A.
     */
    fun addTabs(vararg tabs: String) {
        tabs.forEach { tab ->
            createTab(tab, null, tabCount == 0)
        }
    }

    /**
     * Restyles existing tabs by index. When an index has no tab, getTabAt returns null and
     * createTab appends a new one, which is selected if the index equals current.
     */
    fun setTabs(tabs: Array<String>, current: Int = 0) {
        tabs.forEachIndexed { index, tab ->
            createTab(tab, null, index == current, getTabAt(index))
        }
    }

    /**
     * Positions outside 0 until tabCount are ignored silently.
     */
    fun setCurrent(position: Int) {
        if (!(position < 0 || tabCount <= position)) {
            selectTab(getTabAt(position), true)
        }
    }

    /**
     * Shows the count in brackets, so 3 becomes "(3)". It does nothing when the position has no
     * tab or no custom view, and it leaves the label's visibility unchanged.
     */
    fun setMsg(count: Int, position: Int) {
        getTabAt(position)?.run {
            customView?.run {
                val viewHolder = ViewHolder(this)
                viewHolder.mTabMsg.text = "($count)"
            }
        }
    }

    inline fun <reified T> getCurFragment(): T? {
        val position = this.selectedTabPosition
        val fragments = this.fragments
        if (fragments.isNullOrEmpty()) return null
        val count = fragments.size
        return when {
            // A negative position, such as -1 when nothing is selected, or a position past the
            // list end gives null.
            position < 0 || count <= position -> null
            else -> fragments[position] as T
        }
    }

    private val mListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            tab ?: return
            onTabSelected?.invoke(tab.position)
            tab.customView?.run {
                val viewHolder = ViewHolder(this)
                // The title may auto-size, but the message label always gets the fixed sp size.
                applyTitleTextSize(viewHolder.mTabText, textSizeSelected)
                viewHolder.mTabMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSelected)
                viewHolder.mTabText.isSelected = true
                viewHolder.mTabIcon.isSelected = true
                viewHolder.mTabMsg.isSelected = true
            }
        }

        override fun onTabReselected(tab: Tab?) {

        }

        // Mirrors onTabSelected with the normal size and a cleared selected state, so that
        // tabTextColors resolves the unselected colour.
        override fun onTabUnselected(tab: Tab?) {
            tab ?: return
            tab.customView?.run {
                val viewHolder = ViewHolder(this)
                applyTitleTextSize(viewHolder.mTabText, textSize)
                viewHolder.mTabMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                viewHolder.mTabText.isSelected = false
                viewHolder.mTabIcon.isSelected = false
                viewHolder.mTabMsg.isSelected = false
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reports the current selection right after registering, so callers learn the initial
        // position without waiting for a change.
        addOnTabSelectedListener(mListener)
        onTabSelected?.invoke(selectedTabPosition)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnTabSelectedListener(mListener)
    }

    /**
     * Without a tab it creates one and adds it, selecting it when asked, and then inflates the fit
     * or plain layout depending on autoSizeTabText.
     */
    private fun createTab(
        tabStr: CharSequence?,
        icon: Int? = null,
        isSelected: Boolean = false,
        tab: Tab? = null
    ) {
        var tab = tab
        if (tab == null) {
            tab = newTab()
            addTab(tab)
            if (isSelected) selectTab(tab)
        }
        tab!!.setCustomView(if (autoSizeTabText) R.layout.com_tab_item_custom_fit else R.layout.com_tab_item_custom)
            .customView?.run {
                val viewHolder = ViewHolder(this)
                viewHolder.mTabText.isVisible = tabStr != null
                viewHolder.mTabIcon.isVisible = icon != null
                viewHolder.mTabText.text = tabStr
                // tabTextColors is a state list, so the isSelected flags set below choose between
                // the normal and selected colours.
                viewHolder.mTabText.setTextColor(tabTextColors)
                viewHolder.mTabMsg.setTextColor(tabTextColors)
                applyTitleTextSize(viewHolder.mTabText, if (isSelected) textSizeSelected else textSize)
                viewHolder.mTabMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) textSizeSelected else textSize)
                viewHolder.mTabText.isSelected = isSelected
                viewHolder.mTabMsg.isSelected = isSelected
                viewHolder.mTabIcon.isSelected = isSelected
                if (icon != null) viewHolder.mTabIcon.setImageResource(icon)
            }
    }

    /**
     * With auto-size on, the preferred sp becomes the maximum of a uniform 1-px-step range
     * starting at 1 px. For example, 16sp at a scale of 2 becomes 32 px, giving 1 to 32 px.
     * coerceAtLeast(2) keeps the maximum above the minimum, which the auto-size setup requires.
     */
    private fun applyTitleTextSize(title: AppCompatTextView, preferredSp: Float) {
        if (!autoSizeTabText) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferredSp)
            return
        }
        val preferredPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            preferredSp,
            resources.displayMetrics
        )
        val autoSizePx = preferredPx.roundToInt().coerceAtLeast(2)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            title,
            1,
            autoSizePx,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    /**
     * Looks up the views each time it is built, with no caching. Both tab layouts must contain
     * tabText, tabMsg and tabIcon, or the casts fail.
     */
    inner class ViewHolder(tabView: View) {
        var mTabText = tabView.findViewById<View>(R.id.tabText) as AppCompatTextView
        var mTabMsg = tabView.findViewById<View>(R.id.tabMsg) as AppCompatTextView
        var mTabIcon = tabView.findViewById<View>(R.id.tabIcon) as AppCompatImageView
    }
}
