/*
 * Binds SinglePickE items to rows that show a name and an icon tied to each item's select flag;
 * tapping a row toggles that flag.
 */
package com.zenvevel.common.view.layer

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.singlepickview.SinglePickE

class AdapterMultiChoose : BaseAdapter<SinglePickE>(R.layout.item_select_role) {

    override fun convert(helper: BaseViewHolder, item: SinglePickE) {
        helper.setText(R.id.tvName, item.name.defaultValue())
            .setGone(R.id.ivIcon, item.select)
        helper.itemView.setOnClickListener {
            // Flips the flag on the item object itself, then rebinds only this row so its icon
            // matches the new state.
            item.select = !item.select
            notifyItemChanged(helper.layoutPosition)
        }
    }
}
