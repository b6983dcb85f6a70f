package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.TrendE

/**
 * A project's or company's news items; a tap opens the item's url.
 */
class AdapterDynamic : BaseAdapter<TrendE>(R.layout.news_item_dynamic) {
    override fun convert(helper: BaseViewHolder, item: TrendE) {
        helper.setText(R.id.tvTitle, item.title)
    }
}
