/*
 * Shows a list of GetIntelligenceListE items as chips in a wrapping flexbox grid and tracks which
 * of them are selected. bindData wires up the RecyclerView and gives the list to the adapter. The
 * adapter reports taps back through onSelect, which rewrites the isSelect flags on the adapter's
 * own data, redraws the list, then notifies onSelectClick. selectMore picks between single
 * selection and the multi-select rules, and also decides whether the tip text is shown.
 */
package com.zenvevel.news.wiget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.widget.SpaceItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.mvp.ui.adapter.AdapterQualifications
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.android.synthetic.main.news_qualifications_list.view.*

@SuppressLint("ViewConstructor")
class QualificationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0, val selectMore: Boolean = false) : LinearLayout(context, attrs, def), BindData, AdapterQualifications.OnSelectCallback {

    // Created in init, so onSelect and the selectData getters already have an adapter before
    // bindData runs.
    private lateinit var adapter: AdapterQualifications

    init {
        inflate(context, R.layout.news_qualifications_list, this)
        tvTip.visibleWith(selectMore)
        adapter = AdapterQualifications(this)
    }

    private fun initLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.FLEX_START
        }
    }

    override fun bindData(data: List<GetIntelligenceListE>) {
        // Items flow left to right in rows and wrap onto a new row when the width runs out.
        recyclerView.layoutManager = initLayoutManager()
        recyclerView.addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        recyclerView.adapter = adapter
        adapter.setNewData(data)
    }

    var onSelectClick: ((GetIntelligenceListE, View) -> Unit)? = null

    override fun onSelect(position: Int) {
        if (selectMore) {
            // Type 0 items may be combined with each other but not with another type;
            // any other type is exclusive.
            if(adapter.data[position].type == 0){
                // Choosing a non-zero type clears every flag first, so once selection has gone
                // through this method at most one such item can be selected, and find is enough.
                adapter.data.find { it.type != 0 && it.isSelect }?.let {
                    it.isSelect = false
                }
            }else {
                adapter.data.forEach { it.isSelect = false }
            }
            // Toggling means a second tap on a selected item deselects it, whereas single mode
            // always sets the flag to true.
            adapter.data[position].isSelect = !adapter.data[position].isSelect
        } else {
            adapter.data.forEach { it.isSelect = false }
            adapter.data[position].isSelect = true
        }
        adapter.notifyDataSetChanged()
        // Receives the tapped item even when this tap has just deselected it.
        onSelectClick?.invoke(adapter.data[position], this)
    }

    val selectData1 get() = adapter.getSelectData()

    // The first entry of getSelectData, or null when that call returns null.
    val selectData get() = adapter.getSelectData()?.get(0)
}
