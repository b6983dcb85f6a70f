/*
 * Binds a certification menu row from a nullable MineItem, falling back to empty text and a
 * default icon.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.MineItem

class AdapterCertifyItem : BaseAdapter<MineItem>(R.layout.news_item_certify) {
    override fun convert(helper: BaseViewHolder, item: MineItem?) {
        helper.setText(R.id.tvTitle, item?.name ?: "")
            .setImageResource(R.id.icon, item?.icon ?: R.mipmap.what)
        // The listener is set on every bind, so a recycled row calls the current item's onClick
        // rather than an old one.
        helper.itemView.setOnClickListener {
            item?.onClick?.invoke()
        }
    }
}
