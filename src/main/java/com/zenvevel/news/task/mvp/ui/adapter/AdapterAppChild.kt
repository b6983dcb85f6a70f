/*
 * Binds one second-level option row: its name, its price with 元 appended, and a filled or empty
 * status icon taken from item.select. AdapterAppList's click handler toggles the selection, and
 * this adapter only displays it.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppApplicationOptionsTreeE

class AdapterAppChild(list: List<AppApplicationOptionsTreeE>) : BaseAdapter<AppApplicationOptionsTreeE>(R.layout.news_item_app_lv2, list) {
    override fun convert(helper: BaseViewHolder, item: AppApplicationOptionsTreeE) {
        // The last row hides its divider and gets a bottom margin of 20 pixels. Every other row
        // shows the divider.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.divideLine, false)
            val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 20
            helper.itemView.layoutParams = params
        } else {
            helper.setGone(R.id.divideLine, true)
        }
        if (item.select) {
            helper.setImageResource(R.id.ivStatus, R.mipmap.btn_option_select_pre)
        } else {
            helper.setImageResource(R.id.ivStatus, R.mipmap.btn_option_select)
        }
        helper.setText(R.id.tvType, item.node.application_options_name)
                .setText(R.id.tvAmount, "${item.node.application_options_price}元")
    }
}
