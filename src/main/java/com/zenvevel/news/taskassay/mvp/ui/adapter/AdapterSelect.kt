/*
 * Renders AdapterSelectData items as toggleable text views; selection is stored on each item, and
 * selecting one does not clear the others.
 */
package com.zenvevel.news.taskassay.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R

class AdapterSelect<T : AdapterSelectData>() :
    BaseAdapter<T>(R.layout.news_item_adapter_select) {



    override fun convert(helper: BaseViewHolder, item: T) {
        helper.setText(R.id.selectTv, item.showStr)
        helper.getView<TextView>(R.id.selectTv).apply {
            isSelected = item.isSelect
        }
        helper.getView<TextView>(R.id.selectTv).setOnClickListener {
            // The view's selected state was copied from the item at bind, so this negates the
            // item's flag.
            item.isSelect = !it.isSelected
            notifyDataSetChanged()
        }
    }
}
