/*
 * Binds UziE rows as either a banner (any view type but 1) or a project row (type 1). Project rows
 * show title, trade, publish time and address. The area view's visibility follows whether the
 * address is non-blank. Unlike the other adapters, the trade text is converted by a plain
 * character replace rather than a whitespace split. The keyword from setKeyWords is checked on
 * every bind to decide whether the title is replaced by the StringUtil.changeTextColorIndexAll
 * result.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.entity.UziE

class AdapterUzi : BaseMultiItemQuickAdapter<UziE, BaseViewHolder>(emptyList()) {
    /**
     * Empty until setKeyWords is called, and a blank value disables highlighting.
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

    override fun convert(helper: BaseViewHolder, item: UziE) {
        when {
            // Every view type except 1 lands here, and picType 0 selects the bidding images over
            // the application ones.
            helper.itemViewType != 1 -> {
                helper.setText(R.id.smallText, item.msg)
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
                // Each single space in trade becomes a comma, so "a b" shows "a,b" but "a  b"
                // shows "a,,b". A null trade passes null to setText.
                helper
                    .setText(R.id.contentTv, item.title.ifBlankTo())
                    .setText(com.zenvevel.news.R.id.industryTv, item.trade?.replace(' ', ','))
                    .setText(com.zenvevel.news.R.id.timeTv, item.pubTime.ifBlankTo())
                    .setText(com.zenvevel.news.R.id.areaTv, item.address.ifBlankTo())
                    .setGone(com.zenvevel.news.R.id.areaTv, !item.address.isNullOrBlank())
                // Case-sensitive match, and the plain title is replaced only when the keyword is
                // non-blank and found.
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
}
