/*
 * Binds MineItem menu entries, each with a title, an icon and a click action, and shows an unread
 * dot on the entry named 项目跟踪 while hasTrackingUpdates is true. Changing that flag rebinds only
 * the matching row, and removeItemView deletes entries by name.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.MineItem

class AdapterMineItem() : BaseAdapter<MineItem>(R.layout.news_item_mine) {

    var hasTrackingUpdates: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            val trackingIndex = data.indexOfFirst { it.name == "项目跟踪" }
            if (trackingIndex >= 0) notifyItemChanged(trackingIndex)
        }

    override fun convert(helper: BaseViewHolder, item: MineItem?) {

        helper.setText(R.id.tvTitle, item?.name ?: "")
            .setImageResource(R.id.icon, item?.icon ?: R.mipmap.what)

        val isTrackingItem = item?.name == "项目跟踪"
        val showDot = isTrackingItem && hasTrackingUpdates
        // The dot is found by its tag; when the layout lacks it, the safe call skips it, but the
        // content description still changes.
        helper.itemView.findViewWithTag<View>("trackingUnreadDot")?.visibility = if (showDot) View.VISIBLE else View.GONE
        helper.itemView.contentDescription = if (showDot) "项目跟踪，有新动态" else item?.name ?: ""

        helper.itemView.setOnClickListener {
            item?.onClick?.invoke()
        }
    }

    /**
     * Each name removes only its first matching entry, so two rows with the same name need the
     * name passed twice; names with no match are skipped.
     */
    fun removeItemView(vararg name: String) {
        name.forEach { item ->
            val index = data.indexOfFirst { it.name == item }
            if (index >= 0 && data.size > index) {
                remove(index)
            }
        }
    }
}
