/*
 * Shows a list of selectable options where tapping a row flips its isSelect flag and redraws the
 * list, swapping between the selected and unselected option images.
 */
package com.zenvevel.news.comm.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.MultipleData

class AdapterMultipleData : BaseAdapter<MultipleData>(R.layout.news_item_multiple_data) {
    override fun convert(helper: BaseViewHolder, item: MultipleData) {
        helper.setText(R.id.content, item.getString())

        helper.getView<ImageView>(R.id.iv).setImageResource(if (item.isSelect) R.mipmap.btn_option_select_pre else R.mipmap.btn_option_select_white)

        helper.itemView.setOnClickListener {
            // The flag is stored on the item itself, so the choice stays in the data list and
            // survives rebinding.
            item.isSelect = !item.isSelect
            notifyDataSetChanged()
        }


    }
}
