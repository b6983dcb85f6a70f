/*
 * Binds HonestyListDetailE rows: title with "--" as the ifBlankTo fallback, pubtime and author as
 * given, and a row tap that calls onClick.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.HonestyListDetailE

class AdapterHonestyDetail : BaseAdapter<HonestyListDetailE>(R.layout.news_item_honesty_list_detail) {


    var onClick: ((data: HonestyListDetailE) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: HonestyListDetailE) {
        holder.setText(R.id.title, data.title.ifBlankTo("--"))
        holder.setText(R.id.timeTv, data.pubtime)
        holder.setText(R.id.typeTv, data.author)
        // This listener is not throttled, so rapid taps each invoke onClick; setting it replaces
        // any listener left on a recycled row.
        holder.itemView.setOnClickListener { onClick?.invoke(data) }
    }
}
