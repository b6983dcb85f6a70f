/*
 * Shows provinces as toggle chips and reports the chosen selectId through onItemClick. Selecting
 * an item collapses the list to a single row holding the first selected item, through the getItem
 * and getItemCount overrides. Deselecting it expands the full list again and reports null. Clicks
 * are throttled to one per 500 ms.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.AreaE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.math.min

class OptionAdapterProvince(
    var onItemClick: ((selectId: Int?) -> Unit)? = null
) : BaseAdapter<AreaE>(R.layout.news_option_item_province) {


    /**
     * Starts expanded so every province is visible before any choice is made.
     */
    var showMore: Boolean = true

    private val showMax: Int = 1

    var selPos: Int? = null

    // When collapsed, the only shown item is the first selected one
    override fun getItem(position: Int) = if (showMore) super.getItem(position) else data.filter { it.isSelect }.getOrNull(0)

    override fun convert(helper: BaseViewHolder, item: AreaE?) {
        val view = helper.getView<TextView>(R.id.tvOptionItemProvince)

        if (item == null) return
        item.apply {
            view.isSelected = isSelect
            view.text = selectData.defaultValue("").let { if (it.startsWith("全部")) "全部" else it }
        }
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    item.isSelect = !item.isSelect
                    // For example, tapping an unselected item sets its isSelect to true, stores
                    // its position, passes its selectId and sets showMore to false, so the next
                    // redraw shows one row.
                    showMore = if (!item.isSelect) {
                        selPos = null
                        onItemClick?.invoke(null)
                        true
                    } else {
                        selPos = helper.layoutPosition
                        onItemClick?.invoke(item.selectId)
                        false
                    }
                    notifyDataSetChanged()
                },
                {
                    it.printStackTrace()
                }
            )

    }

    override fun getItemCount(): Int {
        return if (showMore) data.size else min(data.size, showMax)
    }
}
