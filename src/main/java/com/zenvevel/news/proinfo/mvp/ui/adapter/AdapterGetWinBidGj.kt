/*
 * Binds GuojigetWinBidList rows in the same two layouts as the bid adapter. The project rows use
 * the trade_label and area_name fields. Rows with view type 1 get title, trade label, publish time
 * and area. Any other view type gets the banner text and two images chosen by picType. setKeyWords
 * only stores the keyword, and each later convert call reads it to decide whether the title is
 * swapped for the StringUtil.changeTextColorIndexAll result.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.GuojigetWinBidList

class AdapterGetWinBidGj : BaseMultiItemQuickAdapter<GuojigetWinBidList, BaseViewHolder>(
    mutableListOf()
) {
    /**
     * Empty until setKeyWords is called, and blank means no title highlighting.
     */
    private var keyWords: String

    init {
        addItemType(0, R.layout.news_item_app)
        addItemType(1, R.layout.news_item_proposed_project)
        keyWords = ""
    }

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    override fun convert(helper: BaseViewHolder, item: GuojigetWinBidList) {
        when {
            // Every view type except 1 is treated as a banner row.
            helper.itemViewType != 1 -> {
                helper.setText(R.id.smallText, item.msg)
                // 0 selects the bidding images, and any other picType selects the application
                // images.
                when (item.picType) {
                    0 -> {
                        helper.setImageResource(R.id.ivBg, R.mipmap.bg_banner_bidding)
                        helper.setImageResource(R.id.smallIcon, R.mipmap.icon_task_apply_stuff)
                    }
                    else -> {
                        helper.setImageResource(R.id.ivBg, R.mipmap.bg_banner_application)
                        helper.setImageResource(R.id.smallIcon, R.mipmap.icon_task_apply_agreement)
                    }
                }
            }
            else -> {
                helper
                    .setText(R.id.contentTv, item.title.ifBlankTo())
                    .setText(com.zenvevel.news.R.id.industryTv, divisionString(item.trade_label.ifBlankTo()))
                    .setText(com.zenvevel.news.R.id.timeTv, item.pubtime.ifBlankTo())
                    .setText(com.zenvevel.news.R.id.areaTv, item.area_name.ifBlankTo())

                // Both checks must pass: a non-blank keyword, and a case-sensitive match inside
                // the title. Only then is the plain title overwritten.
                if (keyWords.isNotBlank()) {
                    if (item.title.ifBlankTo().contains(keyWords)) {
                        helper.setText(
                            com.zenvevel.news.R.id.contentTv,
                            StringUtil.changeTextColorIndexAll(
                                mContext,
                                item.title.ifBlankTo(),
                                keyWords
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns whitespace-separated labels into a comma list, so "x y" becomes "x,y," and is trimmed
     * to "x,y". An empty input ends as "".
     */
    private fun divisionString(str: String) =
        StringBuilder().apply {
            str.split(Regex("\\s+")).forEach {
                append(it)
                append(",")
            }
            if (isNotBlank()) deleteCharAt(lastIndex)
        }.toString()
}
