/*
 * Shows titled groups of areas, each with its own four-column grid built by InnerAreaAdapter. A
 * tap on any entry is passed to onAreaClick. getAreaList flattens the entries of every non-empty
 * group into one list, in data order.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.AreaPickE
import com.zenvevel.common.view.entity.SelectAreaPickE

class AdapterAreaSelect3() : BaseAdapter<AreaPickE>(R.layout.item_area_select) {

    var onAreaClick: ((SelectAreaPickE) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: AreaPickE) {
        helper.setText(R.id.tvTitle, item.title ?: "")
        // A null or empty list skips the grid setup and leaves the inner RecyclerView as it was.
        item.list?.let {
            if (it.isNotEmpty()) {
                helper.getView<RecyclerView>(R.id.innerRecyclerView).apply {
                    // Every bind sets a fresh inner adapter and layout manager, so nothing from a
                    // previous binding is reused.
                    val innerAreaAdapter = InnerAreaAdapter()
                    layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
                    adapter = innerAreaAdapter
                    innerAreaAdapter.setNewData(item.list)
                }
            }
        }
    }

    fun getAreaList(): MutableList<SelectAreaPickE> {
        val list = mutableListOf<SelectAreaPickE>()
        data.forEach {
            if (it.list != null && it.list.isNotEmpty()) {
                list.addAll(it.list)
            }
        }
        return list
    }


    inner class InnerAreaAdapter() : BaseAdapter<SelectAreaPickE>(R.layout.item_area_select_item) {


        override fun convert(helper: BaseViewHolder, item: SelectAreaPickE) {
            helper.setText(R.id.tvArea, item.area ?: "")
            // Taps call the outer adapter's onAreaClick, and nothing happens while it is null.
            helper.itemView.setOnClickListener {
                onAreaClick?.invoke(item)
            }
        }
    }
}
