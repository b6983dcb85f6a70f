/*
 * Renders each SinglePickE as a row showing its name, tinted main blue when selected and the
 * normal text colour otherwise. The divider is hidden only on the last row.
 */
package com.zenvevel.common.widget.singlepickview

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter

class AdapterSinglePick : BaseAdapter<SinglePickE>(R.layout.item_single_pick) {

    override fun convert(helper: BaseViewHolder, item: SinglePickE) {
        // The BaseViewHolder setGone flag means visible, so false hides divideLine on the final
        // row only, and every earlier row keeps it.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.divideLine, false)
        } else {
            helper.setGone(R.id.divideLine, true)
        }
        if (item.select) {
            helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, R.color.color_main_blue))
        } else {
            helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, R.color.color_tv_main))
        }
        helper.setText(R.id.tvName, item.name)
    }
}
