/*
 * Binds HonorInfoListDetailE rows by writing projectNmae, getTime and type straight into title,
 * timeTv and typeTv, and calls onClick on a row tap.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.HonorInfoListDetailE

class AdapterHonorInfoDetail : BaseAdapter<HonorInfoListDetailE>(R.layout.news_item_honorinfo_list_detail) {


    var onClick: ((data: HonorInfoListDetailE) -> Unit)? = null

    /**
     * No blank fallback is applied here, so field values show exactly as held, and the click
     * listener is unthrottled.
     */
    override fun convert(holder: BaseViewHolder, data: HonorInfoListDetailE) {
        holder.setText(R.id.title, data.projectNmae)
        holder.setText(R.id.timeTv, data.getTime)
        holder.setText(R.id.typeTv, data.type)
        holder.itemView.setOnClickListener { onClick?.invoke(data) }
    }
}
