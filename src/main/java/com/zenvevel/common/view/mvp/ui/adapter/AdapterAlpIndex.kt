/*
 * Binds each string to tvIndex and forwards taps on that text view to onItemClick with the tapped
 * string. While the callback is null, taps do nothing.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter

class AdapterAlpIndex() : BaseAdapter<String>(R.layout.item_alp_index_select) {

    var onItemClick: ((String) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.tvIndex).apply {
            text = item
            setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
