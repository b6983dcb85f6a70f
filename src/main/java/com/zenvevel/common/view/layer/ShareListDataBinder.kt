/*
 * Binds a caller-supplied adapter and layout manager to the layer's listShareItem list. It then
 * appends the shareE entries to collies and sets collies as the adapter data.
 */
package com.zenvevel.common.view.layer

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

class ShareListDataBinder(private val adapter:BaseQuickAdapter<Any, BaseViewHolder>, private val collies:ArrayList<Any>, private val onCarry:((Any)->Unit)?, private val layoutManager:RecyclerView.LayoutManager, private val shareE: Array<Any>)
    : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        val recyclerView = layer.getView<RecyclerView>(R.id.listShareItem)

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // onCarry fires only when the tapped row's data equals the element at the same
            // position in collies.
            if(collies[position] == item){
                onCarry?.invoke(item)
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter


        // Entries are appended each time bindData runs, so binding again adds shareE to the same
        // collies list once more.
        shareE.forEach {
            collies.add(it)
        }
        adapter.setNewData(collies)
    }
}
