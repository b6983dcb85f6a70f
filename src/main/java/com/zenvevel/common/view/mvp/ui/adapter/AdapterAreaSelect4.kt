/*
 * Shows titled groups of areas as four-column grids whose entries flip their isSelect flag when
 * tapped. getSelectList walks every group in data order and collects the entries whose isSelect is
 * true. A group with a null list adds nothing.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.AreaPickE
import com.zenvevel.common.view.entity.SelectAreaPickE

class AdapterAreaSelect4() : BaseAdapter<AreaPickE>(R.layout.item_area_select) {

    override fun convert(helper: BaseViewHolder, item: AreaPickE) {
        helper.setText(R.id.tvTitle, item.title ?: "")
        item.list?.let {
            if (it.isNotEmpty()) {
                helper.getView<RecyclerView>(R.id.innerRecyclerView).apply {
                    val innerAreaAdapter = InnerAreaAdapter()
                    layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
                    adapter = innerAreaAdapter
                    innerAreaAdapter.setNewData(item.list)
                }
            }
        }
    }

    fun getSelectList(): MutableList<SelectAreaPickE> {
        val list = mutableListOf<SelectAreaPickE>()
        data.forEach { selectAreaP ->
            selectAreaP.list?.forEach {
                if (it.isSelect) list.add(it)
            }
        }
        return list
    }


    inner class InnerAreaAdapter() : BaseAdapter<SelectAreaPickE>(R.layout.item_area_select_item) {


        override fun convert(helper: BaseViewHolder, item: SelectAreaPickE) {
            helper.getView<TextView>(R.id.tvArea).apply {
                text = item.area ?: ""
                // Mapping isSelect onto the view's selected state lets state-dependent styling in
                // the item layout show the choice.
                isSelected = item.isSelect
            }
            helper.itemView.setOnClickListener {
                // layoutPosition is read at tap time rather than captured at bind, so the index
                // matches the cell's current place in the inner list.
                clickAreaItem(helper.layoutPosition)
            }
        }

        // Toggles the selection state of the clicked area
        internal fun clickAreaItem(pos: Int) {
            data[pos].isSelect = !data[pos].isSelect
            // A full refresh rebinds every cell, so the toggled one redraws with its new selected
            // state.
            notifyDataSetChanged()
        }
    }
}
