/*
 * Renders a selectable list of certificate names in which each row's highlight follows
 * item.isSelect. A tap only reports the row position to the OnSelectCallback passed in. The
 * adapter never changes isSelect itself, so the callback owner must toggle it and refresh the list
 * before getSelectData reflects the choice.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.GetIntelligenceListE

/**
 * 资质证书查询
 */
class AdapterQualifications(private val onSelectCallback: OnSelectCallback) : BaseAdapter<GetIntelligenceListE>(R.layout.news_item_qualification_select) {

    override fun convert(helper: BaseViewHolder, item: GetIntelligenceListE) {
        helper.setText(R.id.selectTv, item.name)
        // This is set on every bind so a recycled view does not keep another row's selected state.
        helper.getView<TextView>(R.id.selectTv).isSelected = item.isSelect

        helper.getView<TextView>(R.id.selectTv).setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so the reported
            // index matches the row's current place.
            onSelectCallback.onSelect(helper.layoutPosition)
        }

    }

    /**
     * Keeps the list order and returns an empty list when nothing is selected.
     */
    fun getSelectData(): List<GetIntelligenceListE>{
        return data.filter { it.isSelect }
    }

    interface OnSelectCallback{
        fun onSelect(position: Int)
    }

}
