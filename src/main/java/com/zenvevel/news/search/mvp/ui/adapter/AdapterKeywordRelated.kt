/*
 * Lists hot words, one per row, with a divider under every row except the last. Once setKeyWords
 * has supplied a non-blank keyword, each word is passed through StringUtil to highlight that
 * keyword.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE

class AdapterKeywordRelated : BaseAdapter<HotWordE>(R.layout.news_item_search_keyword_related) {
    private var keyWords = ""

    override fun convert(helper: BaseViewHolder, item: HotWordE) {
        // The last item has no divider
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.divideLine, false)
        } else {
            helper.setGone(R.id.divideLine, true)
        }

        // While the keyword is blank, tvContent is never given text here.
        if (!keyWords.isBlank()) {
            helper.setText(
                R.id.tvContent ,
                StringUtil.changeTextColorIndexAll(
                    mContext,
                    item.article_hot_word,
                    keyWords
                )
            )
        }
    }

    /**
     * Only rows bound after this call use the new keyword.
     */
    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

}
