/*
 * Keeps a collapsible selection list and its toggle button in step: adapter data changes and
 * button clicks both go through refresh, which decides whether the list is limited and sets
 * showMore, button visibility, label and arrow. Expansion is recomputed only when the adapter
 * holds a new data list, and the list opens if a selection sits past the limit. dispose detaches
 * the observer and listener and restores the adapter defaults.
 */
package com.zenvevel.news.proinfo.filter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelMore
import com.zenvevel.news.qwcls.SelItem

/** 选项超出折叠数量时，控制“查看更多/收起”按钮及列表的展开与收起。 */
class ProjectStateMoreController(
    private val adapter: AdapterSelMore,
    private val button: View,
    private val label: TextView,
    private val arrow: View,
) {
    private var enabled = false
    private var expanded = false
    private var lastData: List<SelItem>? = null

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
    }

    init {
        adapter.registerAdapterDataObserver(observer)
        button.setOnClickListener {
            if (!enabled || adapter.data.size <= adapter.collapsedItemLimit) return@setOnClickListener
            expanded = !expanded
            refresh()
            adapter.notifyDataSetChanged()
        }
        refresh()
    }

    fun setEnabled(value: Boolean) = setEnabled(value, 8)

    fun setEnabled(value: Boolean, collapsedLimit: Int) {
        val normalizedLimit = collapsedLimit.coerceAtLeast(1)
        if (adapter.collapsedItemLimit != normalizedLimit) {
            adapter.collapsedItemLimit = normalizedLimit
            // Forgetting the list forces expansion to be recomputed for the new limit.
            lastData = null
        }
        enabled = value
        refresh()
        adapter.notifyDataSetChanged()
    }

    private fun refresh() {
        // This is a reference check. With limit 8, a new list whose selected non-all item is at
        // index 9 starts expanded, while in-place changes keep the user's toggle.
        if (lastData !== adapter.data) {
            lastData = adapter.data
            expanded = adapter.data.drop(adapter.collapsedItemLimit).any { it.select && !it.isAll }
        }
        val shouldLimit = enabled && adapter.data.size > adapter.collapsedItemLimit
        adapter.showMore = !shouldLimit || expanded
        button.visibility = if (shouldLimit) View.VISIBLE else View.GONE
        button.isSelected = shouldLimit && expanded
        label.text = if (button.isSelected) "收起" else "查看更多"
        arrow.rotation = if (button.isSelected) 180f else 0f
    }

    fun dispose() {
        adapter.unregisterAdapterDataObserver(observer)
        button.setOnClickListener(null)
        adapter.showMore = true
        adapter.collapsedItemLimit = 8
    }
}
