/*
 * A LinearLayout that inflates a title TextView and a RecyclerView, lays HonorTypeE items out in
 * wrapping rows, and handles single-choice clicks on them. Callers feed items with setNewData,
 * read the choice back with getSelectData, and hear about clicks through onItemClick.
 */
package com.zenvevel.news.task.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.ui.adapter.AdapterChooseHon
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class LinearRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attrs, def) {

    private val titleTv: TextView
    private val recyclerView: RecyclerView
    /**
     * Public so callers can reach the adapter, whose data list the click handler and getSelectData
     * both read.
     */
    val adapter = AdapterChooseHon()

    /**
     * Passed unchanged as the first argument of onItemClick; defaults to 1.
     */
    var lv = 1
    var onItemClick: ((lv: Int, data: HonorTypeE, position: Int) -> Unit)? = null

    init {
        // Inflating with this view as root attaches the layout, so the lookups below find the
        // title and list among this view's children.
        val view = View.inflate(context, R.layout.news_linear_recycler_view, this)

        titleTv = view.findViewById(R.id.tv1)
        recyclerView = view.findViewById(R.id.recyclerView1)

        initView()
        setOnClick()
    }

    private fun initView() {
        recyclerView.layoutManager = getLayoutManager()
        recyclerView.adapter = adapter
    }

    /**
     * Items flow left to right, wrap onto a new row when a row fills, and pack toward the start.
     */
    private fun getLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.FLEX_START
        }
    }

    fun setTitle(text: CharSequence){
        titleTv.text = text
    }

    /**
     * Lets a caller change any property of the title TextView without exposing the field.
     */
    fun setTitleStyle(block: (TextView) -> Unit){
        block.invoke(titleTv)
    }

    fun setNewData(data: List<HonorTypeE>?) {
        adapter.setNewData(data)
    }

    // Single selection: clear the previous selection, mark the clicked item
    private fun setOnClick() {
        // Reads lv and onItemClick when a click happens, so values set later still apply;
        // notifyDataSetChanged redraws every row so both the old and the new selection refresh.
        adapter.onClick = { data, position ->
            adapter.data.firstOrNull { it.isSelect }?.isSelect = false
            adapter.data[position].isSelect = true
            adapter.notifyDataSetChanged()
            onItemClick?.invoke(lv, data, position)
        }
    }

    /**
     * Returns the first selected item, or null when nothing is selected or the list is empty.
     */
    fun getSelectData(): HonorTypeE? {
        return adapter.data.firstOrNull { it.isSelect }
    }
}
