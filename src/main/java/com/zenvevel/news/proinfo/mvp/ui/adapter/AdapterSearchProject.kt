/*
 * Lists the keyWord of each GetKeySearchE in the search-history row layout, with the heat icon set
 * through setGone.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.entity.GetKeySearchE

class AdapterSearchProject : BaseAdapter<GetKeySearchE>(R.layout.news_item_search_history) {
    override fun convert(helper: BaseViewHolder, item: GetKeySearchE) {
        helper.setText(R.id.tvContent, item.keyWord.orEmpty())
            .setGone(R.id.ivHeat, true)
    }

    // Shows at most 8 entries
    override fun getItemCount(): Int {
        // From 8 items up the count is pinned at 8, so rows past index 7 are never bound. Fewer
        // items fall back to the base count.
        if (mData.size >= 8)
            return 8
        return super.getItemCount()
    }
}
