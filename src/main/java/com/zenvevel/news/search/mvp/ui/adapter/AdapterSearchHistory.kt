package com.zenvevel.news.search.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R

/**
 * Search history keywords, shown in the hot-word layout without its heat icon.
 */
class AdapterSearchHistory : BaseAdapter<String>(R.layout.news_item_search_history) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvContent, item)
            .setGone(R.id.ivHeat, false)
    }
}
