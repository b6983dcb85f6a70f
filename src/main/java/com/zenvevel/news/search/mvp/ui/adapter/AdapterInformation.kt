/*
 * Binds MultiItemE search results to one of two layouts, chosen per item by its type value through
 * a multi-type delegate set up in init. For each row, convert fills the title from content and
 * writes the same fixed author and time text. Only rows of type 1 also show or hide the video
 * image according to showPic.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.search.entity.MultiItemE

class AdapterInformation : BaseAdapter<MultiItemE>(emptyList()) {
    init {
        // The delegate reads each item's own type field, so that field must match one of the
        // registered numbers below.
        multiTypeDelegate =
            object : MultiTypeDelegate<MultiItemE>() {
                override fun getItemType(t: MultiItemE) = t.type
            }

        // 1: video item, 2: information item
        multiTypeDelegate
            .registerItemType(
                1,
                R.layout.news_item_search_video
            )
            .registerItemType(
                2,
                R.layout.news_item_search_information
            )
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemE) {
        with(helper) {
            // The author and time are constant strings, so every row shows the same values.
            setText(R.id.tvTitle, item.content)
                .setText(R.id.tvAuthor, "示例平台")
                .setText(R.id.tvTime, "2020-04-03")

            if (itemViewType == 1) {
                // In the library's setGone, true makes the view visible and false makes it gone,
                // so showPic true shows ivVideo.
                if (item.showPic) {
                    setGone(R.id.ivVideo, true)
                } else {
                    setGone(R.id.ivVideo, false)
                }
            }
        }

    }

}
