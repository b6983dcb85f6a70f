/*
 * Binds each area to tvCity, showing an empty string for a null area, and reports taps on that
 * text view to onItemClick with the tapped item. While the callback is null, taps are ignored.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.SelectAreaPickE

class AdapterCity() : BaseAdapter<SelectAreaPickE>(R.layout.item_city) {

    var onItemClick: ((SelectAreaPickE) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SelectAreaPickE) {
        helper.getView<TextView>(R.id.tvCity).apply {
            text = item.area ?: ""
            setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
