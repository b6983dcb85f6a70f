/*
 * Shows tender notices in a multi-type list, where the item type chooses the row, and all three
 * types registered here use the same layout. The title is highlighted wherever it contains the
 * keyWords set on the adapter, and the trade text is shown as comma-separated pieces.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.TenderE

class TenderNoticeAdapter : BaseMultiItemQuickAdapter<TenderE, BaseViewHolder>(listOf()) {
    var type = 0
    var keyWords=""

    init {
        addItemType(0, R.layout.news_item_proposed_project)
        addItemType(1, R.layout.news_item_proposed_project)
        addItemType(2, R.layout.news_item_proposed_project)
    }

    override fun convert(helper: BaseViewHolder, item: TenderE) {
        val type = item.d_type
        helper.setText(R.id.contentTv, item.title)
        // Blank keywords skip highlighting, which leaves the plain title set on the line above.
        if (keyWords.isNotBlank() && item.title.contains(keyWords)) {
            helper.setText(R.id.contentTv, StringUtil.changeTextColorIndexAll(mContext, item.title, keyWords))
        }
        // Types 0, 1 and 2 currently fill the industry and time text in the same way.
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.industryTv, divisionString(item.trade))
                    .setText(R.id.timeTv, item.pub_time)
            }
            1, 2 -> {
                helper.setText(R.id.industryTv, divisionString(item.trade))
                    .setText(R.id.timeTv, item.pub_time)
            }
        }
    }

    /**
     * Appends each piece followed by a comma, then returns the joined text.
     */
    private fun divisionString(s: String): String {
        val builder = StringBuilder()
        s.split("".toRegex()).forEach {
            builder.append(it).append(",")
        }
        // Drops the comma appended after the last piece.
        if (builder.isNotBlank()) {
            builder.deleteCharAt(builder.lastIndex)
        }
        return builder.toString()
    }
}
