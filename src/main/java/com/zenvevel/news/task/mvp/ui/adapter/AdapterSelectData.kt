/*
 * Lists SelectData entries, each with a delete icon that drops it from the adapter's own list, and
 * reads back the selected entries as arrays.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.SelectData

class AdapterSelectData : BaseAdapter<SelectData>(R.layout.news_item_select_data) {
    override fun convert(helper: BaseViewHolder, item: SelectData) {
        helper.setText(R.id.selectTv, item.selectData)
        helper.getView<ImageView>(R.id.deleteImg).setOnClickListener { _ ->
            data.remove(data[helper.layoutPosition])
            notifyItemRemoved(helper.layoutPosition)
        }
    }

    /**
     * Collects selectData from entries with isSelect set, in list order; with returns the result
     * of toTypedArray, which is an empty array when nothing is selected.
     */
    fun getSelectDataStringArray() = with(arrayListOf<String>()) {
        data.forEach {
            if (it.isSelect){
                add(it.selectData)
            }
        }
        toTypedArray()
    }

    /**
     * Does the same walk for selectId and gives a boxed Array<Int>, not an IntArray.
     */
    fun getSelectDataIntArray() = with(arrayListOf<Int>()) {
        data.forEach {
            if (it.isSelect){
                add(it.selectId)
            }
        }
        toTypedArray()
    }
}
