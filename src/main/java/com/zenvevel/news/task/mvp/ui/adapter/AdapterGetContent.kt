/*
 * Shows a list of strings, each with a delete icon that rebuilds the list without that entry;
 * getSelectDataStringArray exports the current entries.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R

class AdapterGetContent : BaseAdapter<String>(R.layout.news_item_get_content) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.selectTv, item.ifBlankTo())
        helper.getView<ImageView>(R.id.deleteImg).setOnClickListener {
            val list: MutableList<String?> = data.toMutableList()
            // layoutPosition is read at tap time, so it matches the row's current place in data;
            // setNewData then swaps in the whole new list.
            list.removeAt(helper.layoutPosition)
            setNewData(list)
        }
    }
    /**
     * Each entry passes through ifBlankTo, so the array has the same size and order as data.
     */
    fun getSelectDataStringArray(): Array<String?> {
        val list: MutableList<String?> = ArrayList()
        data.forEach { list.add(it.ifBlankTo()) }
        return list.toTypedArray()
    }
}
