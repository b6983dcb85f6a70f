/*
 * Shows selectable area names, with a check image and blue text on selected items. Callers can
 * read back the selection or pre-mark items by matching on the selectData text.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.SelectData

class AdapterArea : BaseAdapter<SelectData>(R.layout.news_item_area_select) {

    override fun convert(helper: BaseViewHolder, item: SelectData) {
        helper.setText(R.id.selectTv, item.selectData)
                .setGone(R.id.selectImg, item.isSelect)
                .setTextColor(R.id.selectTv, if (!item.isSelect) mContext.resources.getColor(R.color.color_tv_main) else mContext.resources.getColor(R.color.color_main_blue))
    }

    /**
     * Returns a snapshot array of the currently selected items in adapter order.
     */
    val selectDataList: Array<SelectData> get() {
        return data.filter { e -> e.isSelect }.toTypedArray()
    }

    /**
     * Marks each adapter item whose selectData matches an entry in list, and removes that entry
     * from the caller's list so it marks at most one item. For example, data [A,B,C] with list
     * [C,A] leaves list empty and A and C selected. Nothing is ever deselected, and an empty list
     * returns without a refresh.
     */
    fun setSelectData(list: MutableList<SelectData>) {
        if (list.isEmpty()) {
            return
        }
        val d = data
        for (i in d.indices) {
            for (j in list.indices) {
                if (list[j].selectData == d[i].selectData) {
                    list.removeAt(j)
                    d[i].isSelect = true
                    // The loop must break after removeAt, because list indices have shifted.
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Marks items in list, not the adapter's data, whose text appears in fList, and returns that
     * same list. Existing selections are kept.
     */
    fun reSelectData(list: List<SelectData>, fList: Array<SelectData>): List<SelectData> {
        if (fList.isNotEmpty()) {
            for (data in list) {
                for (fData in fList) {
                    if (fData.selectData == data.selectData) {
                        data.isSelect = true
                    }
                }
            }
        }
        return list
    }

}
