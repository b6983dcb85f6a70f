/*
 * Binds each string in the list to the tvContent text of a dialog_single_click_item row, passing
 * an empty-string default for a null item.
 */
package com.zenvevel.common.widget.singlepickview

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue

class AdapterSingleClick(d: List<String>) : BaseAdapter<String>(R.layout.dialog_single_click_item,d) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvContent,item.defaultValue(""))
    }
}
