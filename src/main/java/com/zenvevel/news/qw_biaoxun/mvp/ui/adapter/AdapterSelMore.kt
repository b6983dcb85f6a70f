/*
 * A multi-select list of SelItem options. Tapping the "all" item leaves it as the only selected
 * item. Tapping any other item toggles that item and clears every "all" item. The whole list then
 * redraws and onSelChange receives the tapped item. When showMore is false, only the first
 * collapsedItemLimit rows are shown.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.setSelect
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.SelItem
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AdapterSelMore(layout: Int) : BaseAdapter<SelItem>(layout) {

    var onSelChange: ((SelItem) -> Unit)? = null

    var showMore = true
    private val showMax = 8
    /**
     * The setter keeps the limit at least 1. For example, 0 or -3 is stored as 1.
     */
    var collapsedItemLimit: Int = 8
        set(value) { field = value.coerceAtLeast(1) }

    override fun convert(helper: BaseViewHolder, item: SelItem) {
        // Only the first tap in each 500 ms window counts.
        RxView.clicks(helper.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (item.isAll)
                    // Comparison is by identity, so only this instance stays selected even if
                    // another item is equal to it.
                    data.forEach { it.select = it === item }
                else {
                    data.filter { it.isAll }.forEach { it.select = false }
                    item.select = !item.select
                }
                // A full refresh is needed because a tap may change any number of rows.
                notifyDataSetChanged()
                onSelChange?.invoke(item)
            }, { it.printStackTrace() })
        helper.setText(R.id.tvName, if (item.isAll) "全部" else item.name.defaultValue(""))
        helper.setSelect(R.id.tvName, item.select)
    }

    /**
     * With 12 items and a limit of 8, the collapsed list shows 8 rows. With 5 items it shows 5.
     */
    override fun getItemCount(): Int = if (showMore) data.size else data.size.coerceAtMost(collapsedItemLimit)
}
