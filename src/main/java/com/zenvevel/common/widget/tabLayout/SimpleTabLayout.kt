package com.zenvevel.common.widget.tabLayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Row of text tabs without a pager. The selected tab's title is drawn bold.
 */
open class SimpleTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    private var onTabSelectListener: OnTabSelectListener? = null
    /** While true, a selection the tabs make themselves (as on filling from a pager) is not reported. */
    protected var quiet = false

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                tabText(tab)?.paint?.isFakeBoldText = true
                tab.view.invalidate()
                if (!quiet) onTabSelectListener?.onTabSelect(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                tabText(tab)?.paint?.isFakeBoldText = false
                tab.view.invalidate()
            }

            override fun onTabReselected(tab: Tab) {
                onTabSelectListener?.onTabReselect(tab.position)
            }
        })
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        onTabSelectListener = listener
    }

    /** The selected tab; setting it selects that tab. */
    var currentTab: Int
        get() = selectedTabPosition
        set(value) {
            getTabAt(value)?.select()
        }

    fun addTab(index: Int, title: String) {
        addTab(newTab().setText(title), index.coerceIn(0, tabCount))
    }

    protected fun tabText(tab: Tab?): TextView? {
        tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let { return it }
        val view = tab?.view as? ViewGroup ?: return null
        return (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
    }
}
