/*
 * Shows hot words as rows with the heat icon visible, limited to eight rows.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE

class AdapterSearchHot : BaseAdapter<HotWordE>(R.layout.news_item_search_history) {

    override fun convert(helper: BaseViewHolder, item: HotWordE) {
        helper.setText(R.id.tvContent, item.article_hot_word)
        // Setting true makes the icon visible on every row.
        helper.setGone(R.id.ivHeat, true)

    }

    // Shows at most eight items
    override fun getItemCount(): Int {
        // For example, ten words give eight rows, while five fall back to the base count.
        return if (data.size >= 8) {
            8
        } else {
            super.getItemCount()
        }
    }
}
