/*
 * Sets up a RecyclerView in one call. setData picks a linear orientation, installs a
 * LinearLayoutManager and a divider decoration that use that same orientation, attaches the given
 * click listener to the adapter, and then sets the adapter.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.R
import com.zenvevel.common.widget.multiview.DividerItemDecoration

class AffixListView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {


    fun setData(adapter: BaseQuickAdapter<*, *>, listener: BaseQuickAdapter.OnItemClickListener? = null, direction: Int = LinearLayoutManager.HORIZONTAL) {
        // 只有 VERTICAL 按纵向排列，其余都按横向
        val orientation = if (direction == LinearLayoutManager.VERTICAL) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
        val manager = LinearLayoutManager(context, orientation, false)
        setHasFixedSize(true)
        layoutManager = manager
        addItemDecoration(
                DividerItemDecoration(
                        context,
                        orientation,
                        25,
                        R.color.white
                )
        )
        // The listener goes onto the adapter before the adapter is attached. Passing the default
        // null assigns no item click handler.
        adapter.onItemClickListener = listener
        setAdapter(adapter)
    }

}
