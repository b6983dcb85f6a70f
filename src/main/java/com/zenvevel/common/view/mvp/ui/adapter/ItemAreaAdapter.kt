/*
 * Lists selectable areas; each row shows its area name, or empty text, and passes a tap to
 * onAreaClick with that row's item.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.SelectAreaPickE

class ItemAreaAdapter : BaseAdapter<SelectAreaPickE>(R.layout.item_area_select_item) {

    /**
     * When unset, taps do nothing. The click listener captures the item at bind time.
     */
    var onAreaClick: ((SelectAreaPickE) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SelectAreaPickE) {
        val tv = helper.getView<TextView>(R.id.tvArea).apply {
            text = item.area.orEmpty()
        }
        tv.setOnClickListener {
            onAreaClick?.invoke(item)
        }
    }

}
