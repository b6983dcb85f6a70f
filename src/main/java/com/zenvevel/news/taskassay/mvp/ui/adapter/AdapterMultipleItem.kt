/*
 * Renders each MultipleItem as a text row with a check icon; tapping a row flips isSelect on the
 * item itself and redraws, so selection lives in the data list that MultipleDataDialog reads back.
 */
package com.zenvevel.news.taskassay.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem

class AdapterMultipleItem() :
    BaseAdapter<MultipleItem>(R.layout.news_item_multiple_data) {

    override fun convert(helper: BaseViewHolder, item: MultipleItem) {
        helper.setText(R.id.content, item.string)
        helper.getView<ImageView>(R.id.iv).setImageResource(if (item.isSelect) R.mipmap.btn_option_select_pre else R.mipmap.btn_option_select_white)
        helper.itemView.setOnClickListener {
            item.isSelect = !item.isSelect
            notifyDataSetChanged()
        }
    }
}
