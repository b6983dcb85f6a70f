/*
 * Shows the title of each recently read item in its own row, limited to four rows.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLookE

class AdapterRecentlyRead : BaseAdapter<QueryLookE>(R.layout.news_item_search_recently_read) {

    override fun convert(helper: BaseViewHolder, item: QueryLookE) {
        helper.setText(R.id.tvContent, item.title)

    }

    // Shows at most four items
    override fun getItemCount(): Int {
        // For example, six items give four rows, while three items fall back to the base count.
        return if (data.size >= 4) {
            4
        } else {
            super.getItemCount()
        }
    }
}
