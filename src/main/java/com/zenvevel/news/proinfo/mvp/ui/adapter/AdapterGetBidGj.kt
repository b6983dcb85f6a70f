/*
 * Binds GuojiGetBidList rows in two layouts. Rows with view type 1 show a project layout with
 * title, sector, publish time and location. Every other view type shows a banner layout whose two
 * images depend on picType. The keyword stored by setKeyWords is read on each bind, so it only
 * affects rows bound after it is set. When the title contains that keyword, the title becomes the
 * StringUtil.changeTextColorIndexAll result.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.GuojiGetBidList

class AdapterGetBidGj : BaseMultiItemQuickAdapter<GuojiGetBidList, BaseViewHolder>(
    mutableListOf()
) {
    /**
     * Starts empty, and a blank value turns the title highlighting off.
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

    override fun convert(helper: BaseViewHolder, item: GuojiGetBidList) {
        when {
            // Any view type other than 1, not only 0, goes to the banner branch.
            helper.itemViewType != 1 -> {
                helper.setText(R.id.smallText, item.msg)
                // picType 0 picks the bidding images, and every other value picks the application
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
                    .setText(com.zenvevel.news.R.id.industryTv, divisionString(item.sector.ifBlankTo()))
                    .setText(com.zenvevel.news.R.id.timeTv, item.pubtime.ifBlankTo())
                    .setText(com.zenvevel.news.R.id.areaTv, item.location.ifBlankTo())

                // The plain title set above stays unless the keyword is non-blank and the title
                // contains it exactly, case included.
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
     * Splits on runs of whitespace, appends a comma after each piece and drops the last comma. For
     * example, "a  b c" becomes "a,b,c," and then "a,b,c", while "" becomes "," and then "" again.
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
